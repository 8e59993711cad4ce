/*
 * Value object for a menu entry. Six final fields define identity for equals, hashCode and
 * toString. The mutable fields carry drawing state such as alpha, translation, scale, pivot, tint
 * and measured width. These are left out of equality, so animating an item keeps it equal to its
 * copies and leaves its hash unchanged.
 */
package unnamed;

public final class MenuItem {

    public final int id;

    public final CharSequence title;

    public final int icon;

    public final boolean enabled;

    public final int iconColor;

    public final boolean checked;

    public float alpha;

    public float translateX;

    public float translateY;

    public float scale;

    public float pivotX;

    public float pivotY;

    public int tintColor;

    public int measuredWidth;

    public MenuItem(int id, CharSequence title, int icon, boolean enabled, int iconColor, boolean checked) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.iconColor = iconColor;
        this.checked = checked;
        // The tint starts at a fixed color until something assigns it.
        this.tintColor = -7829368;
    }

    @Override
    public final String toString() {
        return "MenuItem(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", enabled=" + this.enabled + ", iconColor=" + this.iconColor + ", checked=" + this.checked + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the six identity fields in declaration order, multiplying by 31 between steps;
        // the icon and iconColor ints go through ErrorFactory.hashInt.
        int result = Integer.hashCode(this.id) * 31;
        // title must be non-null, because hashCode and equals call methods on it directly.
        result = (this.title.hashCode() + result) * 31;
        result = ErrorFactory.hashInt(this.icon, result, 31);
        int enabledBit = this.enabled ? 1 : 0;
        result = (result + enabledBit) * 31;
        result = ErrorFactory.hashInt(this.iconColor, result, 31);
        int checkedBit = this.checked ? 1 : 0;
        return result + checkedBit;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise fields are compared in declaration
        // order and the first difference returns false.
        if (this != other) {
            if (other instanceof MenuItem) {
                MenuItem item = (MenuItem) other;
                if (this.id != item.id) {
                    return false;
                }

                if (!this.title.equals(item.title)) {
                    return false;
                }

                if (this.icon != item.icon) {
                    return false;
                }

                if (this.enabled != item.enabled) {
                    return false;
                }

                if (this.iconColor != item.iconColor) {
                    return false;
                }

                if (this.checked != item.checked) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

}
