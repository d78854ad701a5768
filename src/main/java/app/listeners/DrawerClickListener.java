package app.listeners;

import app.adapter.TaggedAdapter;
import app.request.ControllerHolder;
import events.TaggedListener;
import shared.ActionTask;
import shared.BackgroundExecutor;
import shared.ComponentHolder;
import shared.ConsentCallback;
import shared.ConsentForm;
import shared.ConsentFormHolder;
import shared.ConsentInfo;
import shared.ConsentInformationSource;
import shared.ConsentLogger;
import shared.ConsentRequestTask;
import app.creators.ConsentUpdateListener;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;

/**
 * One click handler shared by several drawer controls. The action code picks the behavior, and any
 * code above 6 falls to the default branch.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final int action;
    public final DrawerActivity activity;

    public DrawerClickListener(DrawerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                int i = DrawerActivity.$stable;
                // The controller is created on first use and then shared, so later clicks on any
                // screen reuse the same instance.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    DrawerActivity drawerActivity = this.activity;
                    // The listener built with code 1 runs after the interstitial flow. The default
                    // branch goes through the same flow with code 2.
                    controllerHolder.showInterstitial(drawerActivity, new DrawerDialogListener(drawerActivity, 1));
                    return;
                }
                return;
            case 1:
                int i2 = DrawerActivity.$stable;
                DrawerActivity drawerActivity2 = this.activity;
                // Any failure to start the share intent, such as no app to handle it, is only
                // printed, so the click does not end the activity.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The store link is built from the running package name, so it follows the
                    // installed app id.
                    intent.putExtra("android.intent.extra.TEXT", "Download now!: " + ("https://play.google.com/store/apps/details?id=" + drawerActivity2.getPackageName()));
                    intent.setType("text/plain");
                    drawerActivity2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                int i3 = DrawerActivity.$stable;
                this.activity.onBackPressed();
                return;
            case 3:
                int i4 = DrawerActivity.$stable;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://sites.google.com/view/sample-publisher/file-manager"));
                this.activity.startActivity(intent2);
                return;
            case 4:
                int i5 = DrawerActivity.$stable;
                DrawerActivity drawerActivity3 = this.activity;
                Uri parse = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                drawerActivity3.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            case 5:
                // Shows the privacy options form, or retries the consent info request when it is not ready yet
                int i6 = DrawerActivity.$stable;
                DrawerActivity drawerActivity4 = this.activity;
                ShareDialogListener callback = new ShareDialogListener();
                // The form holder is fetched before the logger is prepared. Every outcome below
                // reaches the callback through a post on the logger's handler, never as a direct
                // call.
                ConsentFormHolder consentFormHolder = (ConsentFormHolder) ((ConsentInformationSource) ComponentHolder.getInstance(drawerActivity4).formSlot).get();
                ConsentLogger.ensureReady();
                ConsentInfo consentInfo = (ConsentInfo) ((ConsentInformationSource) ComponentHolder.getInstance(drawerActivity4).extraSlot).get();
                // Without consent info, the callback only gets code 0.
                if (consentInfo == null) {
                    ConsentLogger.handler.post(new ConsentCallback(callback, 0));
                    return;
                } else if (consentInfo.statusHolder.ref.get() == null && consentInfo.getStatus() != 2) {
                    ConsentLogger.handler.post(new ConsentCallback(callback, 1));
                    if (consentInfo.isUpdateCalled()) {
                        boolean retrying = false;
                        // retryInProgress is read and written only under consentInfo.lock. Once it
                        // is true, no further request task is queued from here.
                        synchronized (consentInfo.lock) {
                            retrying = consentInfo.retryInProgress;
                        }
                        if (!retrying) {
                            synchronized (consentInfo.lock) {
                                consentInfo.retryInProgress = true;
                            }
                            ConsentUpdateListener consentUpdateListener = consentInfo.updateListener;
                            TaggedAdapter taggedAdapter = new TaggedAdapter(4, consentInfo);
                            TaggedListener taggedListener = new TaggedListener(4, consentInfo);
                            ComponentHolder consentManager = consentInfo.manager;
                            ((BackgroundExecutor) consentManager.mainSlot).execute(new ConsentRequestTask(consentManager, drawerActivity4, consentUpdateListener, taggedAdapter, taggedListener, 0));
                            return;
                        }
                    }
                    // This is reached when an update was never called or a retry is already
                    // running. Both flags are logged and nothing else happens.
                    boolean consentInfoUpdateHasBeenCalled = consentInfo.isUpdateCalled();
                    boolean retryRequestIsInProgress = false;
                    synchronized (consentInfo.lock) {
                        retryRequestIsInProgress = consentInfo.retryInProgress;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfoUpdateHasBeenCalled + ", retryRequestIsInProgress=" + retryRequestIsInProgress);
                    return;
                } else if (consentInfo.getStatus() == 2) {
                    ConsentLogger.handler.post(new ConsentCallback(callback, 2));
                    return;
                } else {
                    ConsentForm consentForm = (ConsentForm) consentFormHolder.formRef.get();
                    // A form that is not loaded yet gives code 3 instead of being shown.
                    if (consentForm == null) {
                        ConsentLogger.handler.post(new ConsentCallback(callback, 3));
                        return;
                    }
                    consentForm.show(drawerActivity4, callback);
                    // An ActionTask with code 1 is queued on the holder's executor only after show
                    // has been called.
                    consentFormHolder.executor.execute(new ActionTask(1, consentFormHolder));
                    return;
                }
            case 6:
                int i7 = DrawerActivity.$stable;
                DrawerActivity drawerActivity5 = this.activity;
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
                drawerActivity5.startActivity(intent3);
                return;
            default:
                int i8 = DrawerActivity.$stable;
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder2 = ControllerHolder.instance;
                if (controllerHolder2 != null) {
                    DrawerActivity drawerActivity6 = this.activity;
                    controllerHolder2.showInterstitial(drawerActivity6, new DrawerDialogListener(drawerActivity6, 2));
                    return;
                }
                return;
        }
    }
}
