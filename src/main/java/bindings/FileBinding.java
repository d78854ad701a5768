package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of two layouts, picked by kind: 24 the premium offer (subscribe button, the two
 * close crosses, the ad disclaimer, the terms text), 25 the cleanup list (back arrow, clean
 * button, empty-state icon, header, file list). The other kind's fields stay null.
 */
public final class FileBinding implements ViewBinding {
    public final int kind;
    public final View root;
    // kind 24
    public Object button;
    public Object firstCross;
    public Object secondCross;
    public Object disclaimerLayout;
    public Object termsText;
    // kind 25
    public Object backButton;
    public Object actionButton;
    public Object emptyIcon;
    public Object header;
    public Object filesList;

    public FileBinding(View root, Object a, Object b, Object c, Object d, Object e, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 24:
                button = a;
                firstCross = b;
                secondCross = c;
                disclaimerLayout = d;
                termsText = e;
                break;
            default:
                backButton = a;
                actionButton = b;
                emptyIcon = c;
                header = d;
                filesList = e;
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
