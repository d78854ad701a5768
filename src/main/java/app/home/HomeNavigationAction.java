package app.home;

import Y4.l_2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.E_2;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

/**
 * kind 0 opens DrawerActivity, and any other value opens InAppPurchaseActivity.
 */
public final class HomeNavigationAction implements k5.a_2 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeNavigationAction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                E_2 fragment = this.fragment;
                // requireContext throws if the fragment is not attached to a context, so this must
                // run while attached.
                Context requireContext = fragment.requireContext();
                fragment.startActivity(new Intent(requireContext, DrawerActivity.class));
                return l_2.a;
            }
            default: {
                E_2 fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                fragment.startActivity(new Intent(requireContext, InAppPurchaseActivity.class));
                return l_2.a;
            }
        }
    }
}
