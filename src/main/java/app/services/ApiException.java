/*
 * Checked exception carrying a Status; its message is status.w, a colon, then status.x or an empty
 * string when x is null.
 */
package app.services;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.w + ": " + (status.x != null ? status.x : ""));
        this.status = status;
    }
}
