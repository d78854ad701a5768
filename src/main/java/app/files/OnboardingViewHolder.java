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
        View findViewById = view.findViewById(R.id.homeTileIcon);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.homeTileTitle);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.homeTileCard);
        MaterialCardView materialCardView = (MaterialCardView) findViewById3;
        // The click listener is attached once at creation, not on each bind, and is given the
        // adapter and this holder rather than a position.
        materialCardView.setOnClickListener(new callbacks.ItemClickListener(6,onboardingAdapter,this));
    }
}
