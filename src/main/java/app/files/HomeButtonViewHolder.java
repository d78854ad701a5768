/*
 * Finds a row's icon, title and card views once when the holder is built, so binding reuses these
 * references instead of searching the view tree each time.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnolin.storagecleaner.filemanager.R;

public final class HomeButtonViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final MaterialCardView cardView;

    public HomeButtonViewHolder(View view) {
        super(view);
          // findViewById returns null when the inflated layout lacks the id.
          iconView = view.findViewById(R.id.sortRowIcon);
          titleView = view.findViewById(R.id.sortRowTitle);
          cardView = view.findViewById(R.id.sortRowCard);
    }
}
