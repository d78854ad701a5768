package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the onboarding screen (activity_on_board), named by their layout ids: the action and
 * skip buttons, the button bar, the native ad's container, template and skeleton, the page
 * indicator and the pager.
 */
public final class ConsentManager implements ViewBinding {
    public final View root;
    public final Object btnAction;
    public final Object btnSkip;
    public final Object clButton;
    public final Object clNativeScreen;
    public final Object onBoardingIndicator;
    public final Object myTemplateView;
    public final Object shortcutCallout;
    public final Object viewpager;

    public ConsentManager(View root, Object btnAction, Object btnSkip, Object clButton, Object clNativeScreen, Object onBoardingIndicator, Object myTemplateView, Object shortcutCallout, Object viewpager) {
        this.root = root;
        this.btnAction = btnAction;
        this.btnSkip = btnSkip;
        this.clButton = clButton;
        this.clNativeScreen = clNativeScreen;
        this.onBoardingIndicator = onBoardingIndicator;
        this.myTemplateView = myTemplateView;
        this.shortcutCallout = shortcutCallout;
        this.viewpager = viewpager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
