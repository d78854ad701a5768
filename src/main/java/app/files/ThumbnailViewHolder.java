package app.files;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.E0_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Looks up its three views once. If the layout has a view of another type under one of these ids,
 * the cast throws here at creation rather than at bind.
 */
public final class ThumbnailViewHolder extends E0_2 {
    public final ImageView iconView;
    public final ImageView badgeView;
    public final MaterialCardView cardView;

    public ThumbnailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231054);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131231596);
        this.badgeView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131231053);
        this.cardView = (MaterialCardView) findViewById3;
    }
}
