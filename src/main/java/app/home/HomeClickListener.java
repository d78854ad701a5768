/*
 * Routes a click on the home screen to one of three actions, chosen by the kind fixed at
 * construction. Kind 0 and every value above 1 go through the shared ControllerHolder, which is
 * created on demand. Each of these passes a HomeNavigationAction to showInterstitial: kind 0
 * passes HomeNavigationAction kind 0, which opens DrawerActivity, and the other kinds pass kind 1,
 * which opens InAppPurchaseActivity. Kind 1 opens SettingsActivity through the fragment's
 * settingsLauncher instead.
 */
package app.home;

import app.request.ControllerHolder;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The shared instance is built once, with the argument 17, and later clicks from
                // any listener reuse it.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder instance = ControllerHolder.instance;
                if (instance != null) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity when the click arrives.
                    FragmentActivity activity = fragment.requireActivity();
                    instance.showInterstitial(activity, new HomeNavigationAction(fragment, 0));
                    return;
                }
                return;
            case 1:
                ActivityResultLauncher launcher = this.fragment.settingsLauncher;
                // If the fragment has not set settingsLauncher yet, the click does nothing.
                if (launcher != null) {
                    launcher.launch(new Intent(this.fragment.requireContext(), SettingsActivity.class));
                    return;
                }
                return;
            // Every kind other than 0 and 1 ends here, so it leads to HomeNavigationAction kind 1.
            default:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                if (ControllerHolder.instance != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    ControllerHolder.instance.showInterstitial(activity, new HomeNavigationAction(fragment, 1));
                    return;
                }
                return;
        }
    }
}
