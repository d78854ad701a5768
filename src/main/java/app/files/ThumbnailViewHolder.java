package app.files;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Looks up its three views once. If the layout has a view of another type under one of these ids,
 * the assignment throws here at creation rather than at bind.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final ImageView badgeView;
    public final MaterialCardView cardView;

    public ThumbnailViewHolder(View view) {
        super(view);
        this.iconView = view.findViewById(R.id.thumb_icon);
        this.badgeView = view.findViewById(R.id.play_badge);
        this.cardView = view.findViewById(R.id.thumb_card);
    }
}
