package app.ads;

import android.content.Context;

// Stand-in for the ads SDK's AdLoader.Builder (home screen spelling).
public class AdLoaderBuilder extends adloader.AdLoaderBuilder {
    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public AdLoader build() {
        return new AdLoader(this);
    }
}
