package viewutil;

import android.view.View;

/** views.ViewFinder under the package the splash imports it from. */
public final class ViewFinder {

    public static View findChild(int id, View root) {
        return views.ViewFinder.findChild(id, root);
    }
}
