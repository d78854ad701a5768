package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads SDK's AdRequest (built from an AdRequest.Builder); nothing is sent.
public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    // Stand-in for AdRequest.Builder: keeps test devices and network extras.
    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();
        public final Bundle extras = new Bundle();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
