/*
 * Holds the settings screen's views. A caller passes every view in through the constructor, and
 * the class does no lookups of its own. Most fields are typed Object, so code that reads them must
 * cast each one to the view type it expects. getRoot hands back the root, as ViewBinding requires.
 */
package models;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Views of the settings screen (layout R.layout.activity_settings). adContainer holds the native ad slot; the
 * inner slot the constructor also gets (R.id.ad_container_large) is only looked up, never used.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * This is the only field typed View, and it is what getRoot returns.
     */
    public final View root;
    public final Object backButton;
    public final Object reminderCard;
    public final Object primaryActionLayout;
    public final Object secondaryActionLayout;
    public final Object premiumLayout;
    public final Object adContainer;
    public final Object adView;
    public final Object adSkeleton;
    /**
     * These are the four toggle views, in the same order as the constructor parameters that fill
     * them.
     */
    public final Object darkModeSwitch;
    public final Object showHiddenSwitch;
    public final Object reminderSwitch;
    public final Object scanAppSwitch;
    public final Object scheduleText;

    /**
     * Callers must pass the views in exactly this order. Every parameter after root is Object, so
     * a swapped pair still compiles and only fails later, at the cast. Each field is set once here
     * and, being final, never changes.
     */
    public SettingsBinding(View root, Object backButton, Object reminderCard, Object primaryActionLayout, Object secondaryActionLayout, Object premiumLayout, Object adContainer, Object innerAdContainer, Object adView, Object adSkeleton, Object darkModeSwitch, Object showHiddenSwitch, Object reminderSwitch, Object scanAppSwitch, Object scheduleText) {
        this.root = root;
        this.backButton = backButton;
        this.reminderCard = reminderCard;
        this.primaryActionLayout = primaryActionLayout;
        this.secondaryActionLayout = secondaryActionLayout;
        this.premiumLayout = premiumLayout;
        this.adContainer = adContainer;
        this.adView = adView;
        this.adSkeleton = adSkeleton;
        this.darkModeSwitch = darkModeSwitch;
        this.showHiddenSwitch = showHiddenSwitch;
        this.reminderSwitch = reminderSwitch;
        this.scanAppSwitch = scanAppSwitch;
        this.scheduleText = scheduleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
