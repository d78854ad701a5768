/*
 * Holds one home tile's icon and title resource ids as an immutable value. Equality, hashing and
 * the text form all use both ints, so two items with equal pairs act as the same key.
 */
package app.files;

public final class HomeButtonItem {
    public final int iconHomeBtn;
    public final int titleHomeBtn;

    public HomeButtonItem(int iconHomeBtn, int titleHomeBtn) {
        this.iconHomeBtn = iconHomeBtn;
        this.titleHomeBtn = titleHomeBtn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeButtonItem)) {
            return false;
        }
        HomeButtonItem homeButtonItem = (HomeButtonItem) obj;
        return this.iconHomeBtn == homeButtonItem.iconHomeBtn && this.titleHomeBtn == homeButtonItem.titleHomeBtn;
    }

    @Override
    public final int hashCode() {
        // Example: icon 2 and title 5 give 5 + 2 * 31 = 67.
        return Integer.hashCode(this.titleHomeBtn) + (Integer.hashCode(this.iconHomeBtn) * 31);
    }

    @Override
    public final String toString() {
        return "HomeButtonItem(iconHomeBtn=" + this.iconHomeBtn + ", titleHomeBtn=" + this.titleHomeBtn + ")";
    }
}
