package com.google.android.gms.internal.ads;

import android.os.RemoteException;

// Stand-in for the ads SDK's loader-builder binder: takes the native ad options.
public class AdLoaderDelegate {
    public NativeAdOptionsParcel nativeAdOptions;

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }
}
