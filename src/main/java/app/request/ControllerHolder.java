package app.request;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.j0_2;

import adloading.AdLoader;
import adloading.AdResult;
import adloading.LoadedAd;
import adquery.QueryResult;
import adrequest.AdRequestParams;
import adrequest.AdRequestParamsBuilder;
import apicompat.ContentInfoCalls;
import app.ads.AdLoadListener;
import app.ads.InterstitialShowTask;
import app.functions.AdCallback;
import app.functions.UnaryFunction;
import builders.MapBuilder;
import callbacks.ConsentErrorCallback;
import checks.Checks;
import checks.FunctionBase;
import common.Dispatcher;
import common.PrefsHolder;
import common.SettingsBinding;
import contentview.ContentInfoHolder;
import crash.CrashHandler;
import crash.TaskAwaiter;
import crash.UncaughtExceptionTask;
import crashsettings.SettingsData;
import crashsettings.SettingsTransform;
import dispatch.DispatcherHolder;
import host.HostActivity;
import interstitial.AdHolder;
import listeners.ResultListener;
import nodes.Node;
import nodes.NodeSource;
import prompts.ConfirmListener;
import reflect.ReflectionHelper;
import settingsource.SettingsProvider;
import taskchain.ChainTask;
import tasks.ResultTask;
import workqueue.SerialWorker;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.google.android.gms.internal.ads.AC;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.Vi;
import com.google.android.material.card.MaterialCardView;

import crashlytics.ActivityHelper;
import crashlytics.SettingsDefaults;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many roles. The type field selects the role, and delegate holds that role's
 * object, which each method casts to its expected class. Calling a method meant for another role
 * fails with ClassCastException.
 */
public class ControllerHolder implements 
        Jw, androidx.core.view.c_2, com.google.gson.internal.k_2, androidx.appcompat.view.menu.x_2, ConfirmListener, ResultListener {

    public final int type;
    public Object delegate;
    
    public static String primaryAdUnitId = "";
    public static String secondaryAdUnitId = "";
    public static long primaryThreshold = 2L;
    public static long secondaryThreshold = 3L;
    public static AdHolder primaryInterstitial;
    public static AdHolder secondaryInterstitial;
    public static boolean loadingInProgress;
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
     * Type 3 gets an AtomicBoolean and type 17 leaves delegate null. Every other type gets a
     * ConcurrentHashMap.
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

    public ControllerHolder(MapBuilder builder) {
        this.type = 11;
        // The entries are copied, so later changes to builder.entries do not show through.
        this.delegate = Collections.unmodifiableMap(new HashMap(builder.entries));
    }

    public ControllerHolder(UnaryFunction function) {
        this.type = 2;
        this.delegate = (FunctionBase) function;
    }

    public ControllerHolder(ConstraintLayout constraintLayout, TextView textView) {
        this.type = 15;
        this.delegate = textView;
    }

    public ControllerHolder(ClipData clipData, int flags) {
        this.type = 7;
        this.delegate = ContentInfoCalls.createBuilder(clipData, flags);
    }

    public ControllerHolder(NodeSource source, Node node) {
        this.type = 14;
        this.delegate = node;
        // The source is only null-checked, never stored.
        Objects.requireNonNull(source);
    }

    @Override  // com.google.android.gms.internal.ads.Jw
    public void p(Object obj) {
        QueryResult result = (QueryResult) obj;
        AC vi = (Vi) this.delegate;
        // Both the result path and the failure path call n1 while holding the delegate's monitor.
        synchronized (vi) {
            vi.n1(new Kt(17, result));
        }
    }

    @Override  // com.google.android.gms.internal.ads.Jw
    public void s(Throwable th) {
        AC vi = (Vi) this.delegate;
        String message = th.getMessage();
        synchronized (vi) {
            vi.n1(new Ex(message, 5));
        }
    }

    public void loadAd(AdResult adResult) {
        DispatcherHolder holder = ((AdLoader) this.delegate).dispatcherHolder;
        // Throws NullPointerException here if dispatcherHolder is null.
        holder.getClass();
        // Results that are not a LoadedAd are dispatched as null.
        LoadedAd loadedAd = adResult instanceof LoadedAd ? (LoadedAd) adResult : null;
        ResultTask task = new ResultTask(1, adResult);
        ((Dispatcher) holder.dispatcher).dispatch(loadedAd, task);
    }

    public void loadPrimaryAd(Context context, String adUnitId) {
        Checks.checkParameter(context, "context");
        if (primaryInterstitial == null) {
            PrefsHolder prefs = Controller.preferenceManager;
            // loadingInProgress is shared by the primary and secondary paths, so at most one load
            // starts at a time across both.
            if (prefs != null && !prefs.isPremium() && j0_2.a(context) && !loadingInProgress) {
                loadingInProgress = true;
                AdRequestParamsBuilder builder = new AdRequestParamsBuilder();
                // Listener code 1 marks the primary load; the secondary load uses 0.
                AdHolder.load(context, adUnitId, new AdRequestParams(builder), new AdLoadListener(1, this));
            }
        }
    }

    public void loadSecondaryAd(Context context, String adUnitId) {
        Checks.checkParameter(context, "context");
        if (secondaryInterstitial == null) {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null && !prefs.isPremium() && j0_2.a(context) && !loadingInProgress) {
                loadingInProgress = true;
                AdRequestParamsBuilder builder = new AdRequestParamsBuilder();
                AdHolder.load(context,
                        adUnitId,
                        new AdRequestParams(builder),
                        new AdLoadListener(0, this));
            }
        }
    }

    /**
     * Counters start at 1 and grow only while below their threshold. With primaryThreshold 2, the
     * first click raises the count to 2 and proceeds without an ad. The second click shows the ad
     * if one is loaded. After the primary ad is shown, every later click takes the secondary
     * branch. This method never resets the counters.
     */
    public void showInterstitial(Activity activity, AdCallback adCallback) {
        Checks.checkParameter(activity, "activity");

        Log.d("InterAd", "First Click = " + primaryClickCount + " Counter Click = " + secondaryClickCount);

        if (!usingSecondary) {
            if (primaryClickCount >= primaryThreshold) {
                if (primaryInterstitial != null) {
                    // Set before the delayed show, so clicks during the 1500 ms wait already take
                    // the secondary branch.
                    usingSecondary = true;
                    showLoadingDialog(activity);
                    // adCallback goes to the task rather than being invoked here, so navigation
                    // continues after the ad step.
                    new Handler().postDelayed(new InterstitialShowTask(this, adCallback, activity, 0), 1500);
                } else {
                    // A non-positive threshold starts no load, but the caller still proceeds.
                    if ((primaryThreshold > 0L)) {
                        loadPrimaryAd(activity, primaryAdUnitId);
                    }
                    // The caller never waits for an ad to load.
                    adCallback.invoke();
                }
            } else {
                primaryClickCount++;
                adCallback.invoke();
            }
        } else {
            if (secondaryClickCount >= secondaryThreshold) {
                if (secondaryInterstitial != null) {
                    showLoadingDialog(activity);
                    new Handler().postDelayed(new InterstitialShowTask(this, adCallback, activity, 1), 1500);
                } else {
                    if ((secondaryThreshold > 0L)) {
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
     * delegate is cleared only when the dialog was showing. A dialog that is not showing stays in
     * delegate. Dismiss errors are printed, not rethrown.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) delegate;
        if (dialog == null) return;
        Dialog currentDialog = (Dialog) delegate;
        if (currentDialog != null && currentDialog.isShowing()) {
            try {
                Dialog currentDialog2 = (Dialog) delegate;
                if (currentDialog2 != null) {
                    currentDialog2.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                delegate = null;
            }
        }
    }

    /**
     * Replaces this holder's delegate with the new dialog, dropping whatever it held before.
     */
    public void showLoadingDialog(Activity activity) {
        try {
            delegate = new Dialog(activity);
            Dialog currentDialog = (Dialog) delegate;
            if (currentDialog != null) {
                // The window feature must be requested before setContentView below, or Android
                // throws.
                currentDialog.requestWindowFeature(1);
            }

            Dialog currentDialog2 = (Dialog) delegate;
            if (currentDialog2 != null) {
                // Back cannot close the dialog, so it stays up until dismissDialog runs.
                currentDialog2.setCancelable(false);
            }

            Dialog currentDialog3 = (Dialog) delegate;
            if (currentDialog3 != null) {
                // ad loading layout
                currentDialog3.setContentView(2131427495);
            }

            Dialog currentDialog4 = (Dialog) delegate;
            if (currentDialog4 != null) {
                Window window = currentDialog4.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }

            Dialog currentDialog5 = (Dialog) delegate;
            if (currentDialog5 != null) {
                currentDialog5.show();
            }
        } catch (Exception e) {
            // Failures are only printed. The delayed show that was already scheduled still runs.
            e.printStackTrace();
        }
    }

    @Override
    public androidx.core.view.f_2 a() {
        // Builds a new ContentInfo from the type 7 builder on every call.
        return new androidx.core.view.f_2(new ContentInfoHolder(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public void b(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) delegate, bundle);
    }

    @Override
    public void onConfirmed() {
        SettingsActivity activity = (SettingsActivity) delegate;

        SettingsBinding binding = activity.binding;
        // The preference stores 1 for on and 2 for off. Visibility 0 shows the option views; 4
        // hides them but keeps their layout space.
        if (binding != null && ((SwitchCompat) binding.reminderSwitch).isChecked()) {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null) {
                prefs.putLong("reminderSwitch88", 1L);
            }
            SettingsBinding binding2 = activity.binding;
            if (binding2 != null) {
                ((MaterialCardView) binding2.reminderOptionsCard).setVisibility(0);
            }
            SettingsBinding binding3 = activity.binding;
            if (binding3 != null) {
                ((SwitchCompat) binding3.reminderOptionSwitch).setVisibility(0);
            }
        } else {
            PrefsHolder prefs = Controller.preferenceManager;
            if (prefs != null) {
                prefs.putLong("reminderSwitch88", 2L);
            }
            SettingsBinding binding4 = activity.binding;
            if (binding4 != null) {
                ((MaterialCardView) binding4.reminderOptionsCard).setVisibility(4);
            }
            SettingsBinding binding5 = activity.binding;
            if (binding5 != null) {
                ((SwitchCompat) binding5.reminderOptionSwitch).setVisibility(4);
            }
            // Scheduled reminder work is cancelled only on the off path.
            activity.cancelReminderWork();
        }
    }

    @Override
    public void d(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void e(int n) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) delegate, n);
    }

    @Override
    public void onDismissed() {
        SettingsActivity activity = (SettingsActivity) delegate;
        SettingsBinding binding = activity.binding;
        if (binding != null) {
            SwitchCompat switchCompat = (SwitchCompat) binding.reminderSwitch;
            if (switchCompat != null) {
                // Dismissing only unchecks the switch; no preference is written.
                switchCompat.setChecked(false);
            }
        }
    }

    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashHandler controller = (CrashHandler) delegate;

        // The whole body holds the controller's monitor, so concurrent crashes are handled one
        // after another.
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, (Throwable) null);
            }

            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = controller.workers.commonWorker;
            UncaughtExceptionTask exceptionTask = new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider);

            ChainTask chained;
            synchronized (worker.lock) {
                // Chaining onto tail under the worker lock makes this task run after everything
                // queued earlier. Updating tail puts later tasks after it.
                chained = worker.tail.then(worker.executor, new ConsentErrorCallback(17, exceptionTask));
                worker.tail = chained;
            }

            try {
                // Blocks the crashing thread until the task finishes or the wait times out.
                TaskAwaiter.await(chained);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public boolean l(androidx.appcompat.view.menu.m menu) {
        Window.Callback callback = ((HostActivity) delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even when no window callback is set.
        return true;
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.m menu, boolean allMenusAreClosing) {
        ((HostActivity) delegate).closeMenu(menu);
    }

    @Override
    public Object q() {
        // For type 12 the delegate is a Type. EnumSet<E> with a class argument yields an empty
        // EnumSet of that class. A raw type or a non-class argument throws. All other types call a
        // no-arg Constructor.
        switch (this.type) {
            case 12:
                Type type = (Type) this.delegate;
                if (!(type instanceof ParameterizedType)) {
                    throw new com.google.gson.d_2("Invalid EnumSet type: " + type.toString());
                }
                Type actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(actualTypeArgument instanceof Class)) {
                    throw new com.google.gson.d_2("Invalid EnumSet type: " + type.toString());
                }
                return EnumSet.noneOf((Class) actualTypeArgument);
            default:
                Constructor constructor = (Constructor) this.delegate;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Unwraps the cause so the constructor's own exception is reported.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    com.bumptech.glide.c_2 shared = ReflectionHelper.shared;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    /**
     * Only settings_version 3 uses ActivityHelper. Any other version logs an error and falls back
     * to SettingsDefaults. A missing version key throws JSONException.
     */
    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        int version = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                    (Throwable) null);
            transform = new SettingsDefaults(23);
        } else {
            transform = new ActivityHelper(23);
        }
        return transform.fromJson((ActivityHelper) this.delegate, jSONObject);
    }

    public void requestFocusSafely() {
        View view = (View) this.delegate;
        if (view == null) return;

        View targetView;

        // Editors, or any view in edit mode, take focus themselves. Otherwise the current focus is
        // used, falling back to the content view.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            targetView = view;
        } else {
            targetView = view.getRootView().findFocus();
        }

        if (targetView == null) {
            targetView = view.getRootView().findViewById(android.R.id.content);
        }

        // Posting only with window focus defers the action to after the current frame. Nothing
        // runs when the window is unfocused.
        if (targetView != null && targetView.hasWindowFocus()) {
            targetView.post(new androidx.core.view.x_2(0, targetView));
        }
    }

    public void hideKeyboard() {
        View view = (View) this.delegate;
        // A null delegate makes this a no-op.
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
