package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the onboarding screen (activity_on_board), by place: root, action button, skip button,
 * button bar, native ad container, page indicator, ad template, ad skeleton, pager.
 */
public final class ConsentManager implements ViewBinding {
    public final View firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;
    public final Object eighthView;
    public final Object ninthView;

    public ConsentManager(View firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, Object sixthView, Object seventhView, Object eighthView, Object ninthView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    @Override
    public View getRoot() {
        return firstView;
    }
}
