/*
 * A callback that VaultClickListener passes to ControllerHolder.showInterstitial, so its step runs
 * once that call invokes it. Action 0 opens the drawer screen, 1 starts pattern recovery to reset
 * the pattern, and any other value starts pattern creation with the confirmed pattern.
 */
package app.vault.listeners;

import kotlin.Unit;

import android.content.Intent;

import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

/**
 * Runs after an interstitial, and actionId picks the follow-up step. invoke always returns
 * Unit.INSTANCE.
 */
public final class VaultResultAction implements AdCallback {
    public final int actionId;
    public final VaultFragment fragment;

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                // A plain startActivity: no result is expected back.
                fragment.startActivity(new Intent(fragment.requireContext(), DrawerActivity.class));
                break;
            case 1:
                // Sets patternText to "forgetPattern" before recovery starts; the result returns
                // under requestResetPattern, unlike the default branch, which uses
                // requestCreatePattern.
                VaultFragment.patternText = "forgetPattern";
                fragment.startActivityForResult(new Intent(fragment.requireContext(), PatternRecoveryActivity.class), fragment.requestResetPattern);
                break;
            default:
                // Needs both patternConfirmed and a non-null confirmPattern; otherwise nothing
                // starts. patternText is cleared first, and the pattern travels in the
                // "patternRecovery" extra.
                if (fragment.patternConfirmed) {
                    String pattern = fragment.confirmPattern;
                    if (pattern != null) {
                        VaultFragment.patternText = "";
                        Intent intent = new Intent(fragment.requireContext(), PatternRecoveryActivity.class);
                        intent.putExtra("patternRecovery", pattern);
                        fragment.startActivityForResult(intent, fragment.requestCreatePattern);
                        break;
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * Only 0 and 1 have their own branches. Every other actionId, including the 2 that
     * VaultClickListener passes, takes the default branch.
     */
    public VaultResultAction(VaultFragment vaultFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = vaultFragment;
    }
}
