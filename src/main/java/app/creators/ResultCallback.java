/*
 * Callback receiving an id, a status string and a result Bundle.
 */
package app.creators;

import android.os.Bundle;

public interface ResultCallback {
    void deliver(String id, String status, Bundle result);
}
