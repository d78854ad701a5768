package consent;

import android.app.Activity;
import android.content.Context;

// Stand-in for the UMP SDK's registry. No consent is needed here: requests succeed at once, ads may
// be requested and no form is ever shown.
public class ConsentManager {
    private static ConsentManager instance;

    public final ConsentInformationSource informationSource = new ConsentInformationSource(new ConsentInfo(this));
    public final BackgroundExecutor executor = new BackgroundExecutor();

    public static synchronized ConsentManager get(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public static ConsentManager getInstance(Context context) {
        return get(context);
    }

    // UserMessagingPlatform.showPrivacyOptionsForm: there is no form, so it is over at once, with no error.
    public static void showPrivacyOptionsForm(Activity activity, ConsentDismissListener listener) {
        listener.onDismissed(null);
    }
}
