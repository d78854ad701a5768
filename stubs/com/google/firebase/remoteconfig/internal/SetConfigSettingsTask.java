package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

// Stand-in for Remote Config's setConfigSettingsAsync work (kind 1): stores the settings.
public class SetConfigSettingsTask implements Callable<Object> {
    public final int kind;
    public final FirebaseRemoteConfig client;
    public final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsTask(int kind, FirebaseRemoteConfig client, FirebaseRemoteConfigSettings settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Settings stay in memory; real Remote Config persists them across restarts.
        client.settings = settings;
        return null;
    }
}
