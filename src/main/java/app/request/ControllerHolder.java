/*
 * Drives interstitial ads from two static slots, primary and secondary, and also serves as a small
 * holder whose delegate means something different in each method. showInterstitial counts clicks
 * against a threshold for each slot. Below the threshold the callback runs at once. At the
 * threshold a loaded ad is shown behind a loading dialog by a delayed InterstitialShowTask, and an
 * empty slot starts loadPrimaryAd or loadSecondaryAd instead. All ad state is static, so every
 * instance shares one pair of ads, one pair of counters and one in-flight load flag. The delegate
 * is read as a Dialog by the dialog methods, as a SettingsActivity by the confirm callbacks and as
 * a View by hideKeyboard, so callers must supply the matching object.
 */
package app.request;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import app.ads.AdLoadListener;
import app.ads.InterstitialShowTask;
import app.functions.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import models.SettingsBinding;
import prompts.ConfirmListener;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import prefs.PrefsHolder;
import com.jalnolin.storagecleaner.filemanager.R;

public class ControllerHolder implements 
        ConfirmListener {

    public final int type;
    /**
     * Untyped and replaced by showLoadingDialog and dismissDialog, so its runtime type must suit
     * whichever method runs next; a wrong type fails with ClassCastException.
     */
    public Object delegate;
    
    public static String primaryAdUnitId = "";
    public static String secondaryAdUnitId = "";
    /**
     * Count a slot must reach before its ad can show; counts start at 1, so 2 allows the primary
     * ad on the second call and 3 allows the secondary ad on the third. A value of 0 or less also
     * stops showInterstitial from reloading an empty slot.
     */
    public static long primaryThreshold = 2L;
    public static long secondaryThreshold = 3L;
    public static InterstitialAd primaryInterstitial;
    public static InterstitialAd secondaryInterstitial;
    /**
     * Shared by both load methods: while it is true neither starts a request, so at most one load
     * runs at a time through them.
     */
    public static boolean loadingInProgress;
    /**
     * Set when the primary ad is shown; after that every showInterstitial call takes the secondary
     * branch, and nothing in this class sets it back.
     */
    public static boolean usingSecondary;
    public static boolean adsEnabled;
    public static int primaryClickCount = 1;
    public static int secondaryClickCount = 1;
    public static ControllerHolder instance;
    public static Context appContext;
    public static boolean initialized;

    public ControllerHolder(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 3 starts with an unset AtomicBoolean, type 17 leaves delegate null, and any other type
     * gets an empty ConcurrentHashMap.
     */
    public ControllerHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.delegate = new AtomicBoolean(false);
                break;
            case 17:
                break;
            default:
                this.delegate = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                break;
        }
    }


    /**
     * Fixes type at 15 and keeps the text view as the delegate.
     */
    public ControllerHolder(ConstraintLayout constraintLayout, TextView textView) {
        this.type = 15;
        this.delegate = textView;
    }

    /**
     * Skips the request when the slot is filled, preferences are not ready, the user is premium,
     * there is no connection or any load is already running. The result goes to an AdLoadListener
     * built with 1 and this holder.
     */
    public void loadPrimaryAd(Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (primaryInterstitial == null) {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null && !prefs.isPremium() && AppUtils.isInternetAvailable(context) && !loadingInProgress) {
                // Set before the asynchronous load, so a second call made before the listener
                // responds is dropped.
                loadingInProgress = true;
                AdRequest.Builder builder = new AdRequest.Builder();
                InterstitialAd.load(context, adUnitId, new AdRequest(builder), new AdLoadListener(1, this));
            }
        }
    }

    /**
     * Same guards as loadPrimaryAd, applied to the secondary slot, with the listener built with 0.
     */
    public void loadSecondaryAd(Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (secondaryInterstitial == null) {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null && !prefs.isPremium() && AppUtils.isInternetAvailable(context) && !loadingInProgress) {
                loadingInProgress = true;
                AdRequest.Builder builder = new AdRequest.Builder();
                InterstitialAd.load(context,
                        adUnitId,
                        new AdRequest(builder),
                        new AdLoadListener(0, this));
            }
        }
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the current one. With the
     * defaults, the first call sees primaryClickCount 1, which is below 2, raises it to 2 and runs
     * the callback. The second call reaches the threshold and, if the primary ad is loaded, shows
     * it.
     */
    public void showInterstitial(Activity activity, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Log.d("InterAd", "First Click = " + primaryClickCount + " Counter Click = " + secondaryClickCount);

        if (!usingSecondary) {
            if (primaryClickCount >= primaryThreshold) {
                if (primaryInterstitial != null) {
                    // Switched before the delayed show, so calls made during the 1500 ms wait
                    // already use the secondary counter.
                    usingSecondary = true;
                    showLoadingDialog(activity);
                    // The loading dialog stays up for 1500 ms before InterstitialShowTask runs;
                    // the callback is handed to the task instead of being invoked here.
                    new Handler().postDelayed(new InterstitialShowTask(this, adCallback, activity, 0), 1500);
                } else {
                    if (primaryThreshold > 0L) {
                        loadPrimaryAd(activity, primaryAdUnitId);
                    }
                    // With no ad ready, the action goes ahead at once while a load starts for a
                    // later call.
                    adCallback.invoke();
                }
            } else {
                primaryClickCount++;
                adCallback.invoke();
            }
        } else {
            // This counter also starts at 1, so with threshold 3 the third call in this branch is
            // the first that can show an ad.
            if (secondaryClickCount >= secondaryThreshold) {
                if (secondaryInterstitial != null) {
                    showLoadingDialog(activity);
                    new Handler().postDelayed(new InterstitialShowTask(this, adCallback, activity, 1), 1500);
                } else {
                    if (secondaryThreshold > 0L) {
                        loadSecondaryAd(activity, secondaryAdUnitId);
                    }
                    adCallback.invoke();
                }
            } else {
                secondaryClickCount++;
                adCallback.invoke();
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, then clears the delegate so a repeat call returns
     * early; a dialog that is not showing stays referenced.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) delegate;
        if (dialog == null) return;
        if (dialog != null && dialog.isShowing()) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                delegate = null;
            }
        }
    }

    /**
     * Replaces the delegate with a new untitled, non-cancelable dialog, so the back key cannot
     * close it and only dismissDialog removes it. Any exception during setup is printed and
     * swallowed.
     */
    public void showLoadingDialog(Activity activity) {
        try {
            delegate = new Dialog(activity);
            Dialog dialog = (Dialog) delegate;
            if (dialog != null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

            if (dialog != null) {
                dialog.setCancelable(false);
            }

            if (dialog != null) {
                // ad loading layout
                dialog.setContentView(R.layout.layout_loading_ad);
            }

            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the layout's own drawing
                    // visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }

            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirmed() {
        // Requires the delegate to be a SettingsActivity; the reminder switch's current state
        // picks the branch, which stores the preference, sets both views and, when the switch is
        // off, calls cancelReminderWork.
        SettingsActivity activity = (SettingsActivity) delegate;

        SettingsBinding binding = activity.binding;
        // The preference stores 1 for on and 2 for off. Hidden, the option views keep their
        // layout space.
        if (binding != null && ((SwitchCompat) binding.reminderSwitch).isChecked()) {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null) {
                prefs.putLong("reminderSwitch88", 1L);
            }
            if (binding != null) {
                ((MaterialCardView) binding.reminderCard).setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                ((SwitchCompat) binding.scanAppSwitch).setVisibility(View.VISIBLE);
            }
        } else {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null) {
                prefs.putLong("reminderSwitch88", 2L);
            }
            if (binding != null) {
                ((MaterialCardView) binding.reminderCard).setVisibility(View.INVISIBLE);
            }
            if (binding != null) {
                ((SwitchCompat) binding.scanAppSwitch).setVisibility(View.INVISIBLE);
            }
            activity.cancelReminderWork();
        }
    }

    @Override
    public void onDismissed() {
        // Unchecks the reminder switch, so dismissing the prompt leaves the reminder shown as off;
        // no preference is written here.
        SettingsActivity activity = (SettingsActivity) delegate;
        SettingsBinding binding = activity.binding;
        if (binding != null) {
            SwitchCompat switchCompat = (SwitchCompat) binding.reminderSwitch;
            if (switchCompat != null) {
                switchCompat.setChecked(false);
            }
        }
    }

    public void hideKeyboard() {
        // Expects a View attached to a window, whose token tells the input method which window's
        // keyboard to hide; a null delegate does nothing.
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
