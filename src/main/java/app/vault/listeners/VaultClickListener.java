/*
 * A click handler whose actionId picks one of several vault steps on its VaultFragment. Three of
 * the ids first make sure the shared ControllerHolder instance exists, then pass a
 * VaultResultAction to showInterstitial, so the real step runs from that callback. One id starts
 * pattern recovery directly, and any other id opens settings.
 */
package app.vault.listeners;

import app.request.ControllerHolder;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VaultClickListener implements View.OnClickListener {
    public final int actionId;
    public final VaultFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Click ids map to different callback ids: click 0 leads to callback 1 (reset pattern), 2
        // to 2 (create pattern), and 3 to 0 (open the drawer).
        switch (actionId) {
            case 0:
                Log.e(fragment.tag, "onActivityResult: ==========");
                // Click ids 0 and 1 do nothing while noPatternSaved is true.
                if (!fragment.noPatternSaved) {
                    // The first case to run creates the shared holder with argument 17; later
                    // clicks reuse it.
                    if (ControllerHolder.instance == null) {
                        ControllerHolder.instance = new ControllerHolder(17);
                    }
                    if (ControllerHolder.instance != null) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        ControllerHolder.instance.showInterstitial(activity, new VaultResultAction(fragment, 1));
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 1:
                if (!fragment.noPatternSaved) {
                    // Sets patternText the same way VaultResultAction's action 1 does, so the
                    // direct route and the interstitial route start recovery in the same state.
                    VaultFragment.patternText = "forgetPattern";
                    // The result comes back to the fragment under requestResetPattern.
                    fragment.startActivityForResult(new Intent(fragment.requireContext(), PatternRecoveryActivity.class), fragment.requestResetPattern);
                    break;
                }
                break;
            case 2:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                if (ControllerHolder.instance != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Action 2 reaches VaultResultAction's default branch. That branch acts only
                    // when patternConfirmed is true and confirmPattern is set.
                    ControllerHolder.instance.showInterstitial(activity, new VaultResultAction(fragment, 2));
                    break;
                }
                break;
            case 3:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                if (ControllerHolder.instance != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Click action 3 leads to callback action 0, which opens DrawerActivity.
                    ControllerHolder.instance.showInterstitial(activity, new VaultResultAction(fragment, 0));
                    break;
                }
                break;
            default:
                // Any actionId outside 0..3 opens settings at once, with no interstitial.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                break;
        }
    }

    public VaultClickListener(VaultFragment vaultFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = vaultFragment;
    }
}
