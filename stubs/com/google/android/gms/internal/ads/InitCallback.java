package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's initialization listener: marks the manager initialized.
public class InitCallback {
    public final int kind;
    public final MobileAdsManager manager;

    public InitCallback(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
