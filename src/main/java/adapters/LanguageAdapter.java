/*
 * Binds LanguageItem rows and tracks one selected index. A click stores the clicked row's
 * position, redraws every row so only that row's radio button is checked, then passes the row's
 * item to callback. items is a raw List whose elements are cast to LanguageItem when bound, so any
 * other element type fails there.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import models.LanguageItem;

/**
 * The language list: flag, name and a mark on the selected row. A tap selects the row and hands
 * its item to the callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final Context context;
    /**
     * Kept as given, not copied; getItemCount reads its current size each time.
     */
    public final List items;
    public final Function1 callback;
    /** -1 while nothing is selected. */
    public int selectedPosition = -1;

    public LanguageAdapter(Context context, List items, Function1 callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        holder.flag.setImageResource(item.flag);
        // item.name is a string resource id, resolved through context on every bind.
        holder.name.setText(context.getString(item.name));
        // The checked state is set on every bind, true or false, so a recycled holder drops the
        // mark it carried from an earlier row.
        holder.check.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(view -> {
            // The holder's position is read when the click happens, not taken from the bind, while
            // item is the one captured at bind time.
            selectedPosition = holder.getAdapterPosition();
            // Rebinding all rows both unchecks the previously selected row and checks the new one
            // before the callback runs.
            notifyDataSetChanged();
            callback.invoke(item);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final RadioButton check;

        public Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.language_flag);
            name = view.findViewById(R.id.language_name);
            check = view.findViewById(R.id.language_check);
        }
    }
}
