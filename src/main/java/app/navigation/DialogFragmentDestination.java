/*
 * A navigation destination that carries a class name read from XML attributes and includes it in
 * equality and hashing. f first lets the base class read its own attributes, then reads index 0 of
 * dialogNavigatorAttrs and stores the value when present.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import m0.M;
import m0.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFragmentDestination extends u_2 implements m0.d_2 {
    public String className;

    public DialogFragmentDestination(M m) {
        super(m);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DialogFragmentDestination)) {
            return false;
        }
        return super.equals(obj) && Intrinsics.areEqual(this.className, ((DialogFragmentDestination) obj).className);
    }

    @Override
    public void f(Context context, AttributeSet attrs) {
        super.f(context, attrs);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, NavigatorAttrs.dialogNavigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain….DialogFragmentNavigator)");
        String string = obtainAttributes.getString(0);
        // A missing attribute leaves className as it was, possibly null, rather than clearing it.
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled after reading and must not be read afterwards.
        obtainAttributes.recycle();
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String name = this.className;
        return hashCode + (name != null ? name.hashCode() : 0);
    }
}
