/*
 * Feeds a RecyclerView in one of two forms fixed at construction. Mode 0 shows home tiles from a
 * list of HomeButtonItem and builds holders that attach their own click listeners. Mode 1 shows
 * three onboarding pages, each with an icon, title and description built from resources.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on mode, so the holder class
 * created in one must match the cast in the other.
 */
package app.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;

import java.util.List;

import app.listeners.HomeItemSelectHandler;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * The three Object fields change type with the mode, so every read casts according to mode.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode 0: the List of HomeButtonItem rows; mode 1: the String[] of page titles.
     */
    public final Object titles;
    /**
     * Mode 0: the Context that resolves title resources; mode 1: the Integer[] of drawable ids,
     * whose length is the page count.
     */
    public final Object icons;
    public final int mode;

    /**
     * Mode 0: the HomeItemSelectHandler from the constructor, never read in this class; mode 1:
     * the String[] of page descriptions.
     */
    public final Object descriptions;



    /**
     * items must hold HomeButtonItem objects, since binding casts each element.
     */
    public OnboardingAdapter(Context context, List items, HomeItemSelectHandler handler) {
        super();
        mode = 0;
        this.icons = context;
        this.titles = items;
        this.descriptions=handler;
    }


    public OnboardingAdapter(OnBoardingActivity onBoardingActivity) {
        super();
        mode = 1;
        // Index n of each of the three arrays describes page n, so they must stay the same length;
        // the count comes from the icons array alone.
        this.icons = new Integer[]{R.drawable.onboarding_files, R.drawable.onboarding_clean, R.drawable.onboarding_vault};
        this.titles = new String[]{onBoardingActivity.getString(R.string.onboarding_title_files), onBoardingActivity.getString(R.string.onboarding_title_clean), onBoardingActivity.getString(R.string.onboarding_title_vault)};
        this.descriptions = new String[]{onBoardingActivity.getString(R.string.onboarding_text_files), onBoardingActivity.getString(R.string.onboarding_text_clean), onBoardingActivity.getString(R.string.onboarding_text_vault)};
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((List) this.titles).size();
            default:
                return ((Integer[]) this.icons).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                OnboardingViewHolder holder = (OnboardingViewHolder) viewHolder;
                HomeButtonItem item = (HomeButtonItem) ((List) this.titles).get(position);
                holder.iconView.setImageResource(item.iconHomeBtn);

                // The title is a string resource id, turned into text through the stored Context.
                holder.titleView.setText(((Context) this.icons).getString(item.titleHomeBtn));
                break;
            default:

                OnboardingItemViewHolder pageHolder = (OnboardingItemViewHolder) viewHolder;
                int iconRes = ((Integer[]) this.icons)[position];
                pageHolder.iconView.setImageResource(iconRes);
                String title = ((String[]) this.titles)[position];
                pageHolder.titleView.setText(title);
                String description = ((String[]) this.descriptions)[position];
                pageHolder.descriptionView.setText(description);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tile, parent, false);
                // The holder receives this adapter so its card's click listener can reach it.
                return new OnboardingViewHolder(this, view);
            default:
                View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
                return new OnboardingItemViewHolder(pageView);
        }
    }

}
