package callbacks;

import android.content.Context;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import app.listeners.ActivityLaunchAction;
import app.request.ControllerHolder;
import filters.AppModuleHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.LanguageItem;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import prefs.PrefsHolder;

/**
 * A one-argument callback; the kind says whose: 2 the Koin setup of the app (androidContext and
 * the app module), 4 a language row tapped, 5 the billing state (true when bought), 6 a vault file
 * tapped (opens the viewer for request 105).
 */
public final class ResultCallback implements Function1<Object, Object> {

    public final int kind;
    public final Object host;

    public ResultCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                KoinApplication app = (KoinApplication) value;
                KoinExtKt.androidContext(app, (Context) host);
                app.modules(AppModuleHolder.appModule);
                break;
            case 4:
                ((LanguagesActivity) host).languageCode = ((LanguageItem) value).code;
                break;
            case 5:
                PrefsHolder prefs = Controller.preferenceManager;
                if (prefs != null) {
                    prefs.editor.putBoolean(PrefsHolder.PREMIUM, (Boolean) value);
                    prefs.editor.apply();
                }
                break;
            case 6:
                // after the ad step ActivityLaunchAction marks the viewer as the vault's
                // (ViewSecretFilesActivity.selectedPath, which the viewer reads) and asks for 105
                ViewSecretFilesActivity activity = (ViewSecretFilesActivity) host;
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder.instance.showInterstitial(activity, new ActivityLaunchAction(4, activity, value));
                break;
        }
        return Unit.INSTANCE;
    }
}
