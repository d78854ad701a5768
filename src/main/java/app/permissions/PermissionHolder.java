package app.permissions;

import android.app.Activity;

/** The activity a Dexter permission request was started from (set just before check()). */
public final class PermissionHolder {
    public static Activity activity;
}
