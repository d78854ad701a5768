package com.google.firebase.remoteconfig;

// Stand-in for FirebaseRemoteConfigSettings: the fetch timeout.
public class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    // Stand-in for FirebaseRemoteConfigSettings.Builder.
    public static class Builder {
        /**
         * Unlike the real Builder, there is no minimum fetch interval.
         */
        public long fetchTimeoutInSeconds = 60L;

        public Builder setFetchTimeoutInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Fetch timeout must be a non-negative number.");
            }
            this.fetchTimeoutInSeconds = duration;
            return this;
        }
    }
}
