package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The clean-result screen's views (activity_finished_clean): the four result texts and the three
 * controls (nextApps back arrow, nextApps2 next button, nextApps3 settings icon).
 */
public final class FinishedCleanBinding {
    public final ConstraintLayout root;
    /** junkSize */
    public final View junkSizeText;
    /** largeSize */
    public final View largeSizeText;
    /** memorySize */
    public final View memorySizeText;
    /** nextApps */
    public final View nextAppsIcon;
    /** nextApps2 */
    public final View nextAppsButton;
    /** nextApps3 */
    public final View nextAppsEndIcon;
    /** quickDeleteMessage */
    public final View messageText;

    public FinishedCleanBinding(ConstraintLayout root, View junkSize, View largeSize, View memorySize, View nextApps,
            View nextApps2, View nextApps3, View quickDeleteMessage) {
        this.root = root;
        this.junkSizeText = junkSize;
        this.largeSizeText = largeSize;
        this.memorySizeText = memorySize;
        this.nextAppsIcon = nextApps;
        this.nextAppsButton = nextApps2;
        this.nextAppsEndIcon = nextApps3;
        this.messageText = quickDeleteMessage;
    }
}
