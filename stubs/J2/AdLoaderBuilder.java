package J2;

import android.content.Context;

// Stand-in for the ads SDK's AdLoader.Builder (files screen spelling).
public class AdLoaderBuilder extends adloader.AdLoaderBuilder {
    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
