/*
 * Holds a fixed array of attribute resource ids for styled-attribute lookups.
 */
package app.ui.support;

public abstract class ThemeAttributes {

    // Styleable attribute resource ids
    public static final int[] ATTRS = {2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267,
            2130903268, 2130903269};
}
