/*
 * Keeps the deep-clean screen's views as final fields, assigned one to one from the constructor
 * arguments. Only root is typed as ConstraintLayout; every other field is a plain View, so a
 * caller must cast before making widget-specific calls.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The deep-clean screen's views (activity_deep_clean), named by their layout ids. */
public final class DeepCleanBinding {
    public final ConstraintLayout root;
    public final View textTitle;
    public final View imageBack;
    public final View imageMenu;
    public final View layoutFirst;
    public final View layoutSecond;
    public final View layoutThird;
    public final View layoutFourth;
    public final View layoutFifth;
    public final View layoutSixth;
    public final View textView1;
    public final View textView2;
    public final View textView3;
    public final View windowProgressBar;
    public final View windowSize1;
    public final View windowSize3;
    public final View windowTitle9;

    /**
     * All parameters after root share the type View, so the compiler cannot catch two swapped
     * arguments, such as layoutSecond and layoutThird. The argument order must match the field
     * order exactly.
     */
    public DeepCleanBinding(ConstraintLayout root, View textTitle, View imageBack, View imageMenu, View layoutFirst,
            View layoutSecond, View layoutThird, View layoutFourth, View layoutFifth, View layoutSixth, View textView1,
            View textView2, View textView3, View windowProgressBar, View windowSize1, View windowSize3,
            View windowTitle9) {
        this.root = root;
        this.textTitle = textTitle;
        this.imageBack = imageBack;
        this.imageMenu = imageMenu;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.windowProgressBar = windowProgressBar;
        this.windowSize1 = windowSize1;
        this.windowSize3 = windowSize3;
        this.windowTitle9 = windowTitle9;
    }
}
