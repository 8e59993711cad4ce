package com.zalvabex.ilock.os.admob.item;

import unnamed.MathUtil;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One promoted app as read from JSON; pkg is the package name checked against installed apps.
 */
public final class ItemAppAds {

    @SerializedName("name")
    private final String name;
    @SerializedName("pkg")
    private final String pkg;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("cover")
    private final String cover;

    public ItemAppAds(String name, String pkg, String icon, String cover) {
        // The constructor throws on any null argument, so all four fields are non-null when built
        // this way.
        name.getClass();
        pkg.getClass();
        icon.getClass();
        cover.getClass();
        this.name = name;
        this.pkg = pkg;
        this.icon = icon;
        this.cover = cover;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPkg() {
        return this.pkg;
    }

    /**
     * All four fields must match; ViewAppOther relies on this for removeAll and indexOf.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemAppAds)) {
            return false;
        } else {
            ItemAppAds ads = (ItemAppAds) other;
            if (!Intrinsics.areEqual(this.name, ads.name)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.pkg, (ads.pkg))) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, (ads.icon))) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cover, ads.cover);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines name, pkg, icon and cover with factor 31, matching the fields equals compares;
        // null fields from JSON would throw.
        return this.cover.hashCode() + MathUtil.hashString(MathUtil.hashString(this.name.hashCode() * 31, 31, this.pkg), 31, this.icon);
    }

    @Override
    public final String toString() {
        return "ItemAppAds(name=" + this.name + ", pkg=" + this.pkg + ", icon=" + this.icon + ", cover=" + this.cover + ")";
    }

}
