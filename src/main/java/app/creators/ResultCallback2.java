/*
 * Single-method callback that receives a status code, an IOException and a response body together
 * in one call.
 */
package app.creators;

import java.io.IOException;

public interface ResultCallback2 {

    void onComplete(int statusCode, IOException exception, byte[] responseBody);
}
