package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import L2.a_2;

// Stand-in for InterstitialAd.load: with no network the load succeeds at once.
public class AdHolder extends U2.a_2 {
    public AdHolder(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        callback.d(new AdHolder(adUnitId));
    }
}
