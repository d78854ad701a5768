/*
 * A navigation destination that carries a class name read from XML attributes. It differs from the
 * dialog variant in its attribute array and in printing the class name in toString. Equality
 * requires the base class to agree and the class names to match, with null matching null.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import m0.M;
import m0.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestination extends u_2 {
    public String className;

    public FragmentDestination(M m) {
        super(m);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FragmentDestination)) {
            return false;
        }
        return super.equals(obj) && Intrinsics.areEqual(this.className, ((FragmentDestination) obj).className);
    }

    @Override
    public void f(Context context, AttributeSet attrs) {
        super.f(context, attrs);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, NavigatorAttrs.fragmentNavigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain…leable.FragmentNavigator)");
        // Only index 0 is read. If the attribute is absent, className keeps its previous value.
        String string = obtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public int hashCode() {
        // The hash is base * 31 + the name's hash, with a null name counting as 0. This matches
        // equals, which treats two null names as equal.
        int hashCode = super.hashCode() * 31;
        String name = this.className;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String name = this.className;
        // For example, a null name prints as " class=null" after the base text.
        if (name == null) {
            sb.append("null");
        } else {
            sb.append(name);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
