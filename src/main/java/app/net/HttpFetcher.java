/*
 * Opens GET connections wrapped with Firebase performance instrumentation and hands each one back
 * as a kind-0 HttpResponse, which the caller then reads and closes.
 */
package app.net;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpFetcher {

    /** Opens a GET request for {@code url} and returns the connected response. */
    public HttpResponse open(String url) {
        try {
            HttpURLConnection connection =
                    (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setRequestMethod("GET");
            connection.connect();
            return new HttpResponse(0, connection);
        } catch (Throwable ignored) {
            throw (RuntimeException) rethrow(ignored);
        }
    }

    /**
     * Throws its argument unchanged, so checked exceptions leave open undeclared; it never
     * returns, so the cast and throw at the call site only complete that branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
