package app.vault.listeners;

import core.UnitResult;

import android.content.Context;
import android.content.Intent;

import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

/**
 * Runs after an interstitial, and actionId picks the follow-up step. invoke always returns
 * UnitResult.INSTANCE.
 */
public final class VaultResultAction implements AdCallback {
    public final int actionId;
    public final VaultFragment fragment;

    @Override // app.functions.AdCallback
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        VaultFragment vaultFragment = this.fragment;
        switch (actionId) {
            case 0:
                Context requireContext = vaultFragment.requireContext();
                vaultFragment.startActivity(new Intent(requireContext, (Class<?>) DrawerActivity.class));
                break;
            case 1:
                VaultFragment.patternText = "forgetPattern";
                Context requireContext2 = vaultFragment.requireContext();
                // The outcome comes back to the fragment under requestResetPattern.
                vaultFragment.startActivityForResult(new Intent(requireContext2, (Class<?>) PatternRecoveryActivity.class), vaultFragment.requestResetPattern);
                break;
            default:
                // Needs both patternConfirmed and a non-null confirmPattern; otherwise nothing
                // starts. patternText is cleared first, and the pattern travels in the
                // "patternRecovery" extra.
                if (vaultFragment.patternConfirmed) {
                    String str = vaultFragment.confirmPattern;
                    if (str != null) {
                        VaultFragment.patternText = "";
                        Context requireContext3 = vaultFragment.requireContext();
                        Intent intent = new Intent(requireContext3, (Class<?>) PatternRecoveryActivity.class);
                        intent.putExtra("patternRecovery", str);
                        vaultFragment.startActivityForResult(intent, vaultFragment.requestCreatePattern);
                        break;
                    }
                }
                break;
        }
        return unit;
    }

    public VaultResultAction(VaultFragment vaultFragment, int i) {
        this.actionId = i;
        this.fragment = vaultFragment;
    }
}
