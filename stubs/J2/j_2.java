package J2;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

// Stand-in for the ads SDK's banner view: with no network b() (loadAd) succeeds at once, showing a
// label "Ad" at the banner's size, and tells the listener; a() (destroy) empties it.
public class j_2 extends FrameLayout {
    public g_2 adSize;
    public String adUnitId;
    public AdListener adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void b(com.google.android.gms.ads.AdRequest request) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        boolean sized = adSize != null && adSize.width > 0;
        addView(label, new LayoutParams(sized ? (int) (adSize.width * density) : LayoutParams.MATCH_PARENT,
                sized ? (int) (adSize.height * density) : LayoutParams.WRAP_CONTENT));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void a() {
        removeAllViews();
        adListener = null;
    }
}
