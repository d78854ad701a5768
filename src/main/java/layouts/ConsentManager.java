package layouts;

import android.view.View;

/**
 * The onboarding binding as PageChangeHandler reads it: pageAdContainer and adRoot are both the
 * native-ad container (binding.ConsentManager's fifthView, which extends this).
 */
public abstract class ConsentManager {
    public final View pageAdContainer;
    public final View adRoot;

    protected ConsentManager(View adContainer) {
        this.pageAdContainer = adContainer;
        this.adRoot = adContainer;
    }
}
