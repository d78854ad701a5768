/*
 * Shows each HomeButtonItem's icon and title in item_sort_tile rows. move reorders the shared
 * items list and tells RecyclerView that one row moved, so list order and screen order stay in
 * step.
 */
package app.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;

import java.util.ArrayList;

/**
 * The tile-order list (ManageActivity): one row per tile title, in HomeButtonViewHolder rows.
 * items is the order the screen hands back; a drag moves the item with its row.
 */
public final class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's list, kept without copying, so move's reordering is visible to whoever passed
     * it in.
     */
    public final ArrayList<HomeButtonItem> items;

    public SortAdapter(Context context, ArrayList<HomeButtonItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_tile, parent, false);
        return new HomeButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeButtonViewHolder holder = (HomeButtonViewHolder) viewHolder;
        HomeButtonItem item = items.get(position);
        holder.iconView.setImageResource(item.iconHomeBtn);
        // titleHomeBtn is a string resource id, resolved through context.
        holder.titleView.setText(context.getString(item.titleHomeBtn));
    }

    public void move(int from, int to) {
        // After the remove, later indices shift down, so to is the index in the final list. For
        // example, [A,B,C,D] with move(0,2) becomes [B,C,A,D]. from and to must both be valid
        // indices or the list throws.
        items.add(to, items.remove(from));
        // Reports a single move, so only the moved row animates instead of every row rebinding.
        notifyItemMoved(from, to);
    }
}
