package com.zalvabex.ilock.os.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the date-line picker: the text the lock screen's date line would show now (a date
 * format, a weather value, the next calendar event ...), the row's title and its type, which is
 * the id stored as the chosen date style.
 */
public final class ItemTimePreview {
    private final String preview;
    private final String title;
    private final int type;

    public ItemTimePreview(String preview, String title, int type) {
        this.preview = preview;
        this.title = title;
        this.type = type;
    }

    public String getPreview() {
        return this.preview;
    }

    /** The date line shows the preview text itself. */
    public String getDateText() {
        return this.preview;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    /** The type, compared with the selected style to mark the chosen row. */
    public int getId() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemTimePreview)) return false;
        ItemTimePreview that = (ItemTimePreview) other;
        return Intrinsics.areEqual(this.preview, that.preview) && Intrinsics.areEqual(this.title, that.title) && this.type == that.type;
    }

    @Override
    public int hashCode() {
        int hash = this.preview == null ? 0 : this.preview.hashCode();
        hash = hash * 31 + (this.title == null ? 0 : this.title.hashCode());
        return hash * 31 + this.type;
    }
}
