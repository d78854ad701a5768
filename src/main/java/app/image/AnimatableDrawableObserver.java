/*
 * Keeps an ImageView's animated drawable running only while a lifecycle is started. onStart and
 * onStop record the state in isStarted and reapply it. setDrawable stops the outgoing drawable
 * before the swap, so the replaced one does not keep animating; the new one then starts or stays
 * stopped according to isStarted. Drawables that are not Animatable are left alone, and two
 * observers are equal when they wrap the same ImageView.
 */
package app.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.B_2;
import androidx.lifecycle.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatableDrawableObserver implements i_2 {
    public final ImageView imageView;
    /**
     * False until onStart. Any drawable set later follows this state.
     */
    public boolean isStarted;

    public AnimatableDrawableObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void updateAnimation() {
        Drawable drawable = this.imageView.getDrawable();
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        // Plain drawables and a null drawable both end here with nothing to do.
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void setDrawable(Drawable drawable) {
        Drawable drawable2 = this.imageView.getDrawable();
        Animatable animatable = null;
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        }
        if (animatable != null) {
            animatable.stop();
        }
        this.imageView.setImageDrawable(drawable);
        updateAnimation();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatableDrawableObserver)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageView, ((AnimatableDrawableObserver) obj).imageView);
    }

    public int hashCode() {
        return this.imageView.hashCode();
    }

    @Override
    public void onStart(B_2 owner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(B_2 owner) {
        this.isStarted = false;
        updateAnimation();
    }
}
