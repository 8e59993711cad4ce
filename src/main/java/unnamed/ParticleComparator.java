package unnamed;

import android.media.session.MediaController;
import android.service.notification.StatusBarNotification;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.Comparator;

/**
 * The app's sort orders; kind tells what is sorted. 1: wallpaper particles, small ones first so
 * the larger, nearer ones are drawn over them. 4: saved themes, newest (highest id) first. 6: the
 * notifications of a group, newest first. 7 and 8: control-center items in reading order (row,
 * then column). 9: items that found no cell, largest first, so they pack best on a new page. 11:
 * media sessions by how likely they are playing (MediaSessionHolder.stateToPercent), least first;
 * the holder reverses it to pick the most active. 13: SIM cards by slot.
 */
public final class ParticleComparator implements Comparator {
    public final byte kind;

    public ParticleComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return Float.compare(((Particle) first).size, ((Particle) second).size);
            case 4:
                // The arguments are swapped for descending order: id 9 sorts before id 3.
                return Integer.compare(((ItemLock) second).getId(), ((ItemLock) first).getId());
            case 6:
                // Swapped as well: a notification posted later sorts first.
                return Long.compare(((StatusBarNotification) second).getPostTime(), ((StatusBarNotification) first).getPostTime());
            case 7:
            // Kinds 7 and 8 share one order.
            case 8: {
                ItemMode a = (ItemMode) first;
                ItemMode b = (ItemMode) second;
                // Rows first: an item at y 0, x 3 comes before one at y 1, x 0; x only breaks ties
                // within a row.
                int byRow = Integer.compare(a.getEffectiveLocY(), b.getEffectiveLocY());
                return byRow != 0 ? byRow : Integer.compare(a.getEffectiveLocX(), b.getEffectiveLocX());
            }
            case 9:
                // Swapped, so the largest area comes first: area 4 before area 2.
                return Integer.compare(((ItemMode) second).getArea(), ((ItemMode) first).getArea());
            case 11:
                return Integer.compare(MediaSessionHolder.stateToPercent((MediaController) first), MediaSessionHolder.stateToPercent((MediaController) second));
            // Every other kind, 13 included, casts to SimInfoModel; any other element type throws
            // ClassCastException.
            default:
                return Integer.compare(((SimInfoModel) first).simSlotIndex, ((SimInfoModel) second).simSlotIndex);
        }
    }
}
