package cleaner;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.P8;

// Stand-in for the ads SDK's loader-builder binder: takes the native ad options (I0 / setNativeAdOptions).
public class AdLoaderDelegate {
    public P8 nativeAdOptions;

    public void I0(P8 options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void setNativeAdOptions(P8 options) throws RemoteException {
        I0(options);
    }
}
