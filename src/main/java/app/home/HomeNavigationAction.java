/*
 * Callback handed to showInterstitial by HomeClickListener. Kind 0 starts DrawerActivity, and any
 * other kind starts InAppPurchaseActivity, each from the fragment's own context. invoke returns
 * Unit.INSTANCE to satisfy the AdCallback signature.
 */
package app.home;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;


import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

public final class HomeNavigationAction implements AdCallback {
    public final int kind;
    public final HomeFragment fragment;

    public HomeNavigationAction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, DrawerActivity.class));
                return Unit.INSTANCE;
            }
            // Kind 1, the value HomeClickListener passes, lands here, and so does any other value
            // except 0.
            default: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, InAppPurchaseActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
