/*
 * Handles ViewPager2 page events in one of three roles set at construction. Role 0 forwards page
 * selection to a circle indicator. Role 1, built by the no-argument constructor, holds a list of
 * callbacks and relays each selection, scroll and scroll-state event to them in order. Any other
 * role drives the onboarding activity: each selection records the position, then shows, hides or
 * removes the native ad container depending on connectivity, a remote config flag and the page
 * index. Scroll and scroll-state events do nothing outside role 1.
 */
package app.ui.support;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import binding.ConsentManager;

import androidx.viewpager2.widget.ViewPager2;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import me.relex.circleindicator.CircleIndicator3;

// type 0: circle indicator, 1: dispatch to a list of callbacks, otherwise: onboarding screen
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Object target;

    /**
     * Role 1: the list starts empty with capacity 3, and each event goes to whatever callbacks it
     * holds at that moment.
     */
    public PageChangeHandler() {
        this.type = 1;
        this.target = new ArrayList(3);
    }

    /**
     * The callback is the indicator for role 0 or the onboarding activity for roles other than 1.
     * It is cast without a check when an event arrives, so a wrong type fails only then.
     */
    public PageChangeHandler(KeyEvent.Callback callback, int handlerType) {
        this.type = handlerType;
        this.target = callback;
    }

    @Override
    public final void onPageSelected(int pageIndex) {
        switch (this.type) {
            case 0: {
                CircleIndicator3 indicator = (CircleIndicator3) this.target;
                // The indicator restyles the old and the new dot itself.
                indicator.animatePageSelected(pageIndex);
                return;
            }
            case 1:
                try {
                    // The list's fail-fast iterator detects a callback that adds or removes
                    // callbacks during the loop, and that is rethrown as IllegalStateException.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(pageIndex);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                OnBoardingActivity activity = (OnBoardingActivity) this.target;
                // The index is stored before any visibility check, even when AppUtils.isInternetAvailable returns false.
                activity.position = pageIndex;
                // When AppUtils.isInternetAvailable returns false, the flag is never read and the ad container is GONE.
                if (AppUtils.isInternetAvailable(activity)) {
                    // Remote config's flag; no value counts as false.
                    boolean isAdControlEnabled = FirebaseRemoteConfig.getInstance().getBoolean("onboarding_screens_ad_control");
                    // With the flag on, only page 1 shows the page ad container. With it off,
                    // pages 0 and 2 show it. Other pages use INVISIBLE, which keeps the layout
                    // space.
                    if (isAdControlEnabled) {
                        if (pageIndex == 1) {
                            // The binding and its container may each be null and are checked
                            // before use; the same guard repeats in every branch below.
                            ConsentManager binding = activity.binding;
                            if (binding != null) {
                                ConstraintLayout container = (ConstraintLayout) binding.clNativeScreen;
                                if (container != null) {
                                    container.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ConsentManager binding = activity.binding;
                            if (binding != null) {
                                ConstraintLayout container = (ConstraintLayout) binding.clNativeScreen;
                                if (container != null) {
                                    container.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else if (pageIndex == 0 || pageIndex == 2) {
                        ConsentManager binding = activity.binding;
                        if (binding != null) {
                            ConstraintLayout container = (ConstraintLayout) binding.clNativeScreen;
                            if (container != null) {
                                container.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ConsentManager binding = activity.binding;
                        if (binding != null) {
                            ConstraintLayout container = (ConstraintLayout) binding.clNativeScreen;
                            if (container != null) {
                                container.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    ConsentManager binding = activity.binding;
                    if (binding != null) {
                        ConstraintLayout container = (ConstraintLayout) binding.clNativeScreen;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                    }
                }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 1:
                try {
                    // Same in-order dispatch and the same exception rule as onPageSelected.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int pageIndex, float offset, int offsetPixel) {
        switch (this.type) {
            case 1:
                try {
                    // Each callback receives the page, the fractional offset and the pixel offset
                    // unchanged.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(pageIndex, offset, offsetPixel);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }
}
