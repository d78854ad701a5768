package app.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import L2.a_2;

// Stand-in for AppOpenAd.load: with no network the load succeeds at once. The ad is the same
// full-screen ad the interstitial load gives.
public class AdHolder {
    public static void loadAd(Context context, String adUnitId, AdRequest request, a_2 callback) {
        callback.d(new interstitial.AdHolder(adUnitId));
    }
}
