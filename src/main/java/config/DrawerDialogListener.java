package config;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;

import java.util.concurrent.Callable;

import prefs.PrefsHolder;

/**
 * What billing calls once a purchase went through; kind 5 is the premium offer: the paid flag is
 * stored and the screen goes on.
 */
public final class DrawerDialogListener implements Callable<Object> {
    public final int kind;
    public final Object host;

    public DrawerDialogListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 5:
                PrefsHolder prefs = Controller.preferenceManager;
                if (prefs != null) {
                    prefs.editor.putBoolean(PrefsHolder.PREMIUM, true);
                    prefs.editor.apply();
                }
                ((InAppPurchaseActivity) host).openNextScreen();
                break;
        }
        return null;
    }
}
