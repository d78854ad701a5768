package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks a view up below a binding's root: androidx's ViewBindings.findChildViewById with its two
 * arguments the other way round, under each name the bindings call it by.
 */
public final class ViewFinder {

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
