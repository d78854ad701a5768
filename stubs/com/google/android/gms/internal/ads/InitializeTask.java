package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's initialization task (run on an executor).
public class InitializeTask implements Runnable {
    public final MobileAdsManager manager;
    public final int kind;

    public InitializeTask(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize();
    }
}
