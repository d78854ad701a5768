package F1;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

// Stand-in spelling of the banner slot (files screen): hands on to the app's F1.A_2.
public class AdHolder {
    public void showBanner(View view, FrameLayout container, String adUnitId, Activity activity, boolean collapsible) {
        new A_2().showBanner(view, container, adUnitId, activity, collapsible);
    }
}
