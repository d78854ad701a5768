/*
 * Attribute id arrays for obtainAttributes. The destination classes read index 0 of the first two.
 */
package app.navigation;

public abstract class NavigatorAttrs {

    public static final int[] dialogNavigatorAttrs = {16842755};

    public static final int[] fragmentNavigatorAttrs = {16842755};

    public static final int[] extraAttrs = {2130903453};
}
