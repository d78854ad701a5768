package app.vault.listeners;

import app.request.ControllerHolder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

import checks.Checks;

/**
 * Routes a vault screen click by actionId. Cases 0, 2 and 3 show an interstitial first and then
 * run a VaultResultAction. Case 1 opens pattern recovery directly. Any other id opens settings.
 */
public final class VaultClickListener implements View.OnClickListener {
    public final int actionId;
    public final VaultFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VaultFragment vaultFragment = this.fragment;
        switch (actionId) {
            case 0:
                Log.e(vaultFragment.tag, "onActivityResult: ==========");
                // Acts only when a pattern is saved; otherwise the click does nothing. After the
                // interstitial, VaultResultAction 1 starts pattern recovery.
                if (!vaultFragment.noPatternSaved) {
                    // The holder is created on first use and kept in the static field, so every
                    // case shares one instance.
                    if (ControllerHolder.instance == null) {
                        ControllerHolder.instance = new ControllerHolder(17);
                    }
                    ControllerHolder controllerHolder = ControllerHolder.instance;
                    if (controllerHolder != null) {
                        FragmentActivity requireActivity = vaultFragment.requireActivity();
                        Checks.checkExpressionNotNull(requireActivity, "requireActivity(...)");
                        controllerHolder.showInterstitial(requireActivity, new VaultResultAction(vaultFragment, 1));
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 1:
                if (!vaultFragment.noPatternSaved) {
                    // Same steps as VaultResultAction case 1, but without the interstitial.
                    VaultFragment.patternText = "forgetPattern";
                    Context requireContext = vaultFragment.requireContext();
                    vaultFragment.startActivityForResult(new Intent(requireContext, (Class<?>) PatternRecoveryActivity.class), vaultFragment.requestResetPattern);
                    break;
                }
                break;
            case 2:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder2 = ControllerHolder.instance;
                if (controllerHolder2 != null) {
                    FragmentActivity requireActivity2 = vaultFragment.requireActivity();
                    Checks.checkExpressionNotNull(requireActivity2, "requireActivity(...)");
                    // Action 2 reaches VaultResultAction's default branch. That branch acts only
                    // when patternConfirmed is true and confirmPattern is set.
                    controllerHolder2.showInterstitial(requireActivity2, new VaultResultAction(vaultFragment, 2));
                    break;
                }
                break;
            case 3:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder3 = ControllerHolder.instance;
                if (controllerHolder3 != null) {
                    FragmentActivity requireActivity3 = vaultFragment.requireActivity();
                    Checks.checkExpressionNotNull(requireActivity3, "requireActivity(...)");
                    // Action 0 opens DrawerActivity once the interstitial callback runs.
                    controllerHolder3.showInterstitial(requireActivity3, new VaultResultAction(vaultFragment, 0));
                    break;
                }
                break;
            // Any actionId outside 0 to 3 lands here.
            default:
                Context requireContext2 = vaultFragment.requireContext();
                vaultFragment.startActivity(new Intent(requireContext2, (Class<?>) SettingsActivity.class));
                break;
        }
    }

    public VaultClickListener(VaultFragment vaultFragment, int i) {
        this.actionId = i;
        this.fragment = vaultFragment;
    }
}
