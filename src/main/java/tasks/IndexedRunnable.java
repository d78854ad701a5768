/*
 * A Runnable that picks its action from index. Only 19 acts: it casts first to a NavController and
 * second to a MenuItem and navigates. Any other index does nothing.
 */
package tasks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/** A deferred step picked by index: 19 opens the bottom-bar item's destination. */
public final class IndexedRunnable implements Runnable {

    public final int index;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (index) {
            case 19:
                // The boolean result, whether navigation happened, is dropped.
                NavigationUI.onNavDestinationSelected((MenuItem) second, (NavController) first);
                break;
        }
    }
}
