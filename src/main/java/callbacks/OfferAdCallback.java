package callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import bindings.FileBinding;
import com.google.android.gms.ads.AdError;

/**
 * The premium offer's callback for the ad the splash loaded: once it is closed or fails to show,
 * the disclaimer goes, the ad is dropped and the screen goes on.
 */
public final class OfferAdCallback extends FullScreenContentCallback {
    public final InAppPurchaseActivity activity;

    public OfferAdCallback(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        goOn();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        goOn();
    }

    private void goOn() {
        FileBinding binding = activity.binding;
        if (binding != null) {
            ((ConstraintLayout) binding.disclaimerLayout).setVisibility(View.GONE);
        }
        SplashActivity.adHolder = null;
        activity.openNextScreen();
    }
}
