/*
 * Caches an onboarding page's image and two text views so that binding does not search the view
 * tree again. A field stays null if its id is missing from the layout.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;

/** One onboarding page (layout R.layout.item_onboarding): image, title and text. */
public final class OnboardingItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public OnboardingItemViewHolder(View view) {
        super(view);
        iconView = view.findViewById(R.id.onboarding_image);
        titleView = view.findViewById(R.id.onboarding_title);
        descriptionView = view.findViewById(R.id.onboarding_text);
    }
}
