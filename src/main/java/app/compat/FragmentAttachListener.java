/*
 * Callback contract for being told when a fragment is attached and created.
 */
package app.compat;

import callbacks.CleanupCallback;

import androidx.fragment.app.Q_2;

public interface FragmentAttachListener {
   void onFragmentAttached(Q_2 listener);

   void onFragmentCreated(CleanupCallback callback);
}
