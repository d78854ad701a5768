/*
 * Callback contract notified when a fragment starts and when it is destroyed.
 */
package app.compat;

import androidx.fragment.app.Q_2;

public interface FragmentLifecycleListener {
   void onFragmentDestroyed(Q_2 listener);

   void onFragmentStarted(Q_2 listener);
}
