package callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;

/**
 * What a screen does once the ad step after its back or close button is over. The kind says which
 * screen: 3 deep clean, 4 premium offer, 5 languages, 6 cleanup lists, 7 file browser, 8 secret
 * files (each leaves), 9 the recycle bin tab.
 */
public final class DialogCallback implements AdCallback {

    public final int kind;
    public final Object host;

    public DialogCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((InAppPurchaseActivity) host).openNextScreen();
                break;
            case 9:
                // the bin tab's back arrow: the main screen's own back handling decides
                ((Fragment) host).requireActivity().onBackPressed();
                break;
            default:
                ((Activity) host).finish();
                break;
        }
        return null;
    }
}
