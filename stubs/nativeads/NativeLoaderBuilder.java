package nativeads;

import android.content.Context;

// Stand-in for the ads SDK's AdLoader.Builder (languages screen spelling).
public class NativeLoaderBuilder extends adloader.AdLoaderBuilder {
    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public NativeLoader build() {
        return new NativeLoader(this);
    }
}
