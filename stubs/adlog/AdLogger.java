package adlog;

import android.util.Log;

// Stand-in for the ads SDK's client log; the other ad logger names extend it.
public class AdLogger {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
