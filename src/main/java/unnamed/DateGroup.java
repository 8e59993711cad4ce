package unnamed;

import java.util.ArrayList;

/**
 * One group of the date-line picker (OptionAdapter kind 4): its icon, its title and its preview
 * rows (ItemTimePreview).
 */
public final class DateGroup {
    public final int iconRes;
    public final String title;
    /**
     * previews holds ItemTimePreview rows. The list is kept as given, not copied.
     */
    public final ArrayList previews;

    public DateGroup(int iconRes, String title, ArrayList previews) {
        this.iconRes = iconRes;
        this.title = title;
        this.previews = previews;
    }
}
