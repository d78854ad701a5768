package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

// Stand-in spelling of the banner slot (viewer screen): hands on to the app's F1.A_2.
public class AdHolder {
    public static void loadBanner(AdHolder holder, View view, FrameLayout container, String adUnitId, Activity activity, boolean collapsible) {
        new F1.A_2().showBanner(view, container, adUnitId, activity, collapsible);
    }
}
