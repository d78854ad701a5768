/*
 * Thin static wrappers over Context that register broadcast receivers with or without the exported
 * flag and start a foreground service.
 */
package app.compat;

import app.creators.ActionReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat {
  /**
   * Flag 0 sets no export flag, and no permission or handler is passed.
   */
  public static Intent registerReceiver(Context context, ActionReceiver receiver, IntentFilter filter) {
    return context.registerReceiver(receiver, filter, null, null, 0);
  }

  // flag 2 is Context.RECEIVER_EXPORTED
  public static Intent registerExportedReceiver(Context context, ActionReceiver receiver, IntentFilter filter) {
    return context.registerReceiver(receiver, filter, null, null, 2);
  }

  public static void startForegroundService(Context context, Intent intent) {
    context.startForegroundService(intent);
  }
}
