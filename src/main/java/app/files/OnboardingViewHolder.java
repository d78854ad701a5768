/*
 * Looks up a home tile's icon and title views, and at creation attaches a click listener to its
 * card that carries code 6, the adapter and this holder, so taps reach shared listener code with
 * all three.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnolin.storagecleaner.filemanager.R;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public OnboardingViewHolder(OnboardingAdapter onboardingAdapter, View view) {
        super(view);
        this.iconView = view.findViewById(R.id.homeTileIcon);
        this.titleView = view.findViewById(R.id.homeTileTitle);
        MaterialCardView cardView = view.findViewById(R.id.homeTileCard);
        cardView.setOnClickListener(new callbacks.ItemClickListener(6,onboardingAdapter,this));
    }
}
