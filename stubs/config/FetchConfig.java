package config;

// Stand-in for FirebaseRemoteConfigSettings(.Builder): the fetch timeout.
public class FetchConfig {
    public long timeout = 60L;

    public FetchConfig() {
    }

    public FetchConfig(FetchConfig builder) {
        this.timeout = builder.timeout;
    }

    public FetchConfig setTimeout(long timeout) {
        if (timeout < 0) {
            throw new IllegalArgumentException("Fetch timeout must be a non-negative number.");
        }
        this.timeout = timeout;
        return this;
    }
}
