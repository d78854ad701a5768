/*
 * One click listener handles the navigation drawer's items, and the int action given with the
 * DrawerActivity selects what a click does. Actions 0 and the default share one pattern: create
 * the shared ControllerHolder on first use, then pass showInterstitial the activity and a
 * DrawerAction built with code 1 or 2. The other actions start intents for sharing, web pages and
 * Play Store pages, go back, or show the privacy options form.
 */
package app.listeners;

import app.request.ControllerHolder;
import com.google.android.ump.UserMessagingPlatform;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;

public final class DrawerClickListener implements View.OnClickListener {
    public final int action;
    public final DrawerActivity activity;

    public DrawerClickListener(DrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // The holder is created only on first use. Every later click, from any listener,
                // reuses the same static instance.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    DrawerActivity drawerActivity = this.activity;
                    // The follow-up given to showInterstitial is a DrawerAction with code 1; the
                    // default branch passes code 2.
                    controllerHolder.showInterstitial(drawerActivity, new DrawerAction(drawerActivity, 1));
                    return;
                }
                return;
            case 1:
                DrawerActivity drawerActivity2 = this.activity;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Download now!: " + ("https://play.google.com/store/apps/details?id=" + drawerActivity2.getPackageName()));
                    intent.setType("text/plain");
                    // The intent is started directly, without a chooser.
                    drawerActivity2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // This acts like a press of the system back button on the drawer activity.
                this.activity.onBackPressed();
                return;
            case 3:
                // It opens a web page in whatever app handles ACTION_VIEW for an https URI.
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://sites.google.com/view/sample-publisher/file-manager"));
                this.activity.startActivity(intent2);
                return;
            case 4:
                DrawerActivity drawerActivity3 = this.activity;
                Uri parse = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                drawerActivity3.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                return;
            case 5:
                // Shows the privacy options form; a form error comes back to the logger
                DrawerActivity drawerActivity4 = this.activity;
                ConsentErrorLogger callback = new ConsentErrorLogger();
                UserMessagingPlatform.showPrivacyOptionsForm(drawerActivity4, callback);
                return;
            case 6:
                DrawerActivity drawerActivity5 = this.activity;
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                drawerActivity5.startActivity(intent3);
                return;
            // This branch covers action 7 and any other value not listed above.
            default:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder2 = ControllerHolder.instance;
                if (controllerHolder2 != null) {
                    DrawerActivity drawerActivity6 = this.activity;
                    controllerHolder2.showInterstitial(drawerActivity6, new DrawerAction(drawerActivity6, 2));
                    return;
                }
                return;
        }
    }
}
