/*
 * Declares the operations a measurement backend exposes: logging events, reading user properties
 * by origin and prefix as a list or a map, consent defaults, app and instance identifiers, the
 * current time, the screen name, and starting and ending named sessions.
 */
package app.creators;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void logEvent(String origin, String eventName, Bundle params);

    List getUserProperties(String origin, String prefix);

    Map getUserPropertyMap(String origin, String prefix, boolean includeInternal);

    String getAppInstanceId();

    void setConsentDefaults(Bundle bundle);

    String getAppName();

    void logUserEvent(String origin, String eventName, Bundle params);

    long getCurrentTime();

    String getGmpAppId();

    String getCurrentScreenName();

    int getMaxUserProperties(String origin);

    void beginSession(String name);

    void endSession(String name);
}
