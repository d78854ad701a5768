package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads SDK's MobileAds initialization state. There are no adapters or servers, so
// initialize() completes at once and tells the listeners; the manager is its own settings binder.
public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public MobileAdsManager settingManager;
    public final List<InitCallback> listeners = new ArrayList<>();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void ensureSettingManager(Context context) {
        settingManager = this;
    }

    public void addInitializationListener(InitCallback listener) throws RemoteException {
        listeners.add(listener);
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    public void initialize() {
        for (InitCallback listener : listeners) {
            listener.onInitializationComplete();
        }
        listeners.clear();
    }
}
