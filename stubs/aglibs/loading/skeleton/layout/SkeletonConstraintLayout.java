package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

// Stand-in for AGSkeletonLoading's layout: startLoading() shows a plain grey overlay over the
// content, stopLoading() takes it away.
public class SkeletonConstraintLayout extends ConstraintLayout {
    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setForeground(new ColorDrawable(0xFFE0E0E0));
    }

    public void stopLoading() {
        setForeground(null);
    }
}
