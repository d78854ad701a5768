package T2;

// Stand-in for the ads SDK's client log (files screen spelling).
public class AdLogger {
    public static void log(String message, Throwable error) {
        adlog.AdLogger.error(message, error);
    }
}
