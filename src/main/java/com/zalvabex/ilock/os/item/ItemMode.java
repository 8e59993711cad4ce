/*
 * A grid item stored through Gson, holding a type, a span, a cell location, a style, an optional
 * package and class, a name, an id and a lock flag. The transient overrideLocX and overrideLocY
 * fields give a temporary position. The effective getters and both intersection tests use them in
 * place of locX and locY whenever they are set. saveLocationOverride copies the stored position
 * into the overrides, and applyLocationOverride writes set overrides back into it. equals,
 * hashCode and toString cover only the eleven persisted fields, so two items that differ only in
 * overrides or label are equal.
 */
package com.zalvabex.ilock.os.item;

import android.graphics.Rect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import unnamed.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMode {

    @SerializedName("type")
    private final int type;

    @SerializedName("spanX")
    private int spanX;

    @SerializedName("spanY")
    private int spanY;

    @SerializedName("locX")
    private int locX;

    @SerializedName("locY")
    private int locY;

    @SerializedName("style")
    private int style;

    @SerializedName("pkg")
    private String pkg;

    @SerializedName("className")
    private String className;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private final long id;

    @SerializedName("isLock")
    private final boolean isLock;

    /**
     * Being transient, these fields are skipped by Gson, so an override never reaches stored JSON
     * and a freshly parsed item has none.
     */
    public transient Integer overrideLocX;
    public transient Integer overrideLocY;
    public transient String label;

    public ItemMode(
            int type,
            int spanX,
            int spanY,
            int locX,
            int locY,
            int style,
            String pkg,
            String className,
            String name,
            long id,
            boolean isLock
    ) {
        // Only name is checked for null; pkg and className may be null, and equals and hashCode
        // handle that.
        name.getClass();
        this.type      = type;
        this.spanX     = spanX;
        this.spanY     = spanY;
        this.locX      = locX;
        this.locY      = locY;
        this.style     = style;
        this.pkg       = pkg;
        this.className = className;
        this.name      = name;
        this.id        = id;
        this.isLock    = isLock;
    }

    public ItemMode() {
        // The mask 2047 has all eleven bits set, so every default is used: type 0, a 1x1 span,
        // location (-1, -1), style 0, null package and class, an empty name, the current time as
        // id, and isLock true.
        this(0, 0, 0, 0, 0, 0, null, null, null, 0L, false, 2047, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ItemMode(int type, int spanX, int spanY, int locX, int locY,
                      int style, String pkg, String className, String name,
                      long id, boolean isLock, int mask, DefaultConstructorMarker defaultMarker
    ) {
        // The bit values, in order, are 1 type→0, 2 spanX→1, 4 spanY→1, 8 locX→-1, 16 locY→-1, 32
        // style→0, 64 pkg→null, 128 className→null, 256 name→"", 512 id→current time in
        // milliseconds, and 1024 isLock→true. For example, a mask of 6 resets only the two spans
        // to 1.
        this(
                (mask & 1) != 0 ? 0 : type,
                (mask & 2) != 0 ? 1 : spanX,
                (mask & 4) != 0 ? 1 : spanY,
                (mask & 8) != 0 ? -1 : locX,
                (mask & 16) == 0 ? locY : -1,
                (mask & 32) == 0 ? style : 0,
                (mask & 64) != 0 ? null : pkg,
                (mask & 128) == 0 ? className : null,
                (mask & 256) != 0 ? "" : name,
                (mask & 512) != 0 ? System.currentTimeMillis() : id,
                (mask & 1024) != 0 ? true : isLock
        );
    }

    /**
     * Copies the persisted fields, including the id; the overrides and label of other are not
     * carried over.
     */
    public ItemMode(ItemMode other) {
        this(
                other.type,
                other.spanX,
                other.spanY,
                other.locX,
                other.locY,
                other.style,
                other.pkg,
                other.className,
                other.name,
                other.id,
                other.isLock
        );
    }

    /**
     * Like the copy constructor, but gives the copy a different id, so it no longer equals the
     * source.
     */
    public static ItemMode withId(ItemMode other, long id) {
        return new ItemMode(
                other.type,
                other.spanX,
                other.spanY,
                other.locX,
                other.locY,
                other.style,
                other.pkg,
                other.className,
                other.name,
                id,
                other.isLock
        );
    }

    /**
     * Only overrides that are set are written back. They are not cleared afterwards, so the
     * effective getters keep returning them.
     */
    public final void applyLocationOverride() {
        Integer x = this.overrideLocX;

        if (x != null) {
            this.locX = x;
        }

        Integer y = this.overrideLocY;

        if (y != null) {
            this.locY = y;
        }
    }

    /**
     * Both rectangles are half-open cell ranges, and Rect.intersect reports true only for an
     * overlap with positive area. For example, an item at x 0 with spanX 2 covers 0 to 2, and
     * another at x 2 only touches it, so the result is false. Rect.intersect also shrinks bounds,
     * but bounds is a local Rect and is discarded.
     */
    public final boolean intersectsRect(int item_x, int item_y, int item_w, int item_h) {

        Rect bounds = new Rect(
                this.getEffectiveLocX(),                // item_x1
                this.getEffectiveLocY(),                // item_y1
                this.getEffectiveLocX() + this.spanX,   // item_x2
                this.getEffectiveLocY() + this.spanY    // item_y2
        );

        Rect other_item_bounds = new Rect(
                item_x,                                 // item_x1
                item_y,                                 // item_y1
                item_x + item_w,                        // item_x2
                item_y + item_h                         // item_y2
        );

        return bounds.intersect(other_item_bounds);
    }

    /**
     * Uses the other item's effective position and its span, so pending overrides on either side
     * are taken into account.
     */
    public final boolean intersectsMode(ItemMode other) {
        other.getClass();
        return this.intersectsRect(
                other.getEffectiveLocX(), // item_x
                other.getEffectiveLocY(), // item_y
                other.spanX,              // item_w
                other.spanY               // item_h
        );
    }
    public final String getClassName() {
        return className;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ItemMode)) return false;

        ItemMode that = (ItemMode) other;

        // Compares the stored locX and locY, not the effective position, so overrides never affect
        // equality.
        if (this.type != that.type) return false;
        if (this.spanX != that.spanX) return false;
        if (this.spanY != that.spanY) return false;
        if (this.locX != that.locX) return false;
        if (this.locY != that.locY) return false;
        if (this.style != that.style) return false;
        if (!Intrinsics.areEqual((Object) this.pkg, (Object) that.pkg)) return false;
        if (!Intrinsics.areEqual((Object) this.className, (Object) that.className)) return false;
        if (!Intrinsics.areEqual((Object) this.name, (Object) that.name)) return false;
        if (this.id != that.id) return false;
        if (this.isLock != that.isLock) return false;

        return true;
    }

    public final int getLocX() {
        return this.locX;
    }

    /**
     * An override, when set, takes precedence over the stored locX.
     */
    public final int getEffectiveLocX() {

        Integer x = this.overrideLocX;

        return x != null ? x : this.locX;
    }

    public final int getEffectiveLocY() {

        Integer y = this.overrideLocY;

        return y != null ? y : this.locY;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, using a factor of 31, with null pkg
        // and className hashing as 0.
        int result = Integer.hashCode(this.type) * 31;
        result = ErrorFactory.hashInt(this.spanX, result, 31);
        result = ErrorFactory.hashInt(this.spanY, result, 31);
        result = ErrorFactory.hashInt(this.locX, result, 31);
        result = ErrorFactory.hashInt(this.locY, result, 31);
        result = ErrorFactory.hashInt(this.style, result, 31) + (this.pkg == null ? 0 : this.pkg.hashCode());
        result = result * 31 + (this.className != null ? this.className.hashCode() : 0);
        result = MathUtil.hashString(result * 31, 31, this.name);
        result = (Long.hashCode(this.id) + result) * 31;
        return Boolean.hashCode(this.isLock) + result;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPkg() {
        return this.pkg;
    }

    /**
     * For example, a 2 by 3 item has an area of 6 cells.
     */
    public final int getArea() {
        return this.spanX * this.spanY;
    }

    public final int getSpanX() {
        return spanX;
    }

    public final int getSpanY() {
        return spanY;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isLock() {
        return this.isLock;
    }

    /**
     * Snapshots the stored location into the overrides; from then on the effective getters return
     * these values even if locX or locY change.
     */
    public final void saveLocationOverride() {
        this.overrideLocX = this.locX;
        this.overrideLocY = this.locY;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    /**
     * Copies the layout fields, package, class and overrides only; type, name, id, isLock and
     * label keep their current values.
     */
    public final void copyFrom(ItemMode other) {
        this.spanX          = other.spanX;
        this.spanY          = other.spanY;
        this.locX           = other.locX;
        this.locY           = other.locY;
        this.style          = other.style;
        this.pkg            = other.pkg;
        this.className      = other.className;
        this.overrideLocX   = other.overrideLocX;
        this.overrideLocY   = other.overrideLocY;
    }

    public final void setName(String name) {
        // The name must not be null, because hashCode dereferences it through MathUtil.hashString.
        name.getClass();
        this.name = name;
    }

    @Override
    public String toString() {
        int type        = this.type;
        int spanX       = this.spanX;
        int spanY       = this.spanY;
        int locX        = this.locX;
        int locY        = this.locY;

        int style       = this.style;
        String pkg      = this.pkg;
        String className= this.className;
        String name     = this.name;

        long id         = this.id;
        boolean isLock  = this.isLock;

        // Prints the stored location; the overrides and label are not shown.
        StringBuilder sb = ErrorFactory
                .startBuilder("ItemMode(type=", type, ", spanX=", spanX, ", spanY=");

        ErrorFactory.append(sb, spanY, ", locX=", locX, ", locY=");
        ErrorFactory.append(sb, locY, ", style=", style, ", pkg=");

        ErrorFactory.append(sb, pkg, ", className=", className, ", name=");

        sb.append(name);
        sb.append(", id=");
        sb.append(id);
        sb.append(", isLock=");
        sb.append(isLock);
        sb.append(")");

        return sb.toString();
    }

    public final void setPkg(String pkg) {
        this.pkg = pkg;
    }
}
