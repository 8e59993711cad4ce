package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.ViewDotPager;
import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The control center's pages as the service builds them when the system connects it. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private final List<ServiceController<ServiceAccessibility>> running = new ArrayList<>();

    @After
    public void stop() {
        running.forEach(ServiceController::destroy); // their local receivers would outlive the test
        GradientPaths.editMode = false; // a static: the next test starts outside edit mode
    }

    private ControlCenter controlCenter(String saved) {
        ServiceController<ServiceAccessibility> controller = Robolectric.buildService(ServiceAccessibility.class).create();
        running.add(controller);
        ServiceAccessibility service = controller.get();
        if (saved != null) {
            service.getSharedPreferences("app_setting", 0).edit().putString("arr_control_center", saved).commit();
        }
        service.onServiceConnected();
        return (ControlCenter) service.lockController.controlCenter;
    }

    private static String page(String items) {
        return "{\"icon\":\"x\",\"arrItem\":[" + items + "]}";
    }

    @Test
    public void pagesComeFromTheSavedLayoutOrTheDefaultAndEmptyOnesAreDropped() {
        ControlCenter fresh = controlCenter(null);
        // With nothing saved, the default layout has 3 pages, and the first holds 18 tiles.
        assertEquals(3, fresh.pages.size());
        assertEquals(18, ((ItemPage) fresh.pages.get(0)).getArrItem().size());

        String tile = "{\"type\":3,\"style\":0,\"spanX\":1,\"spanY\":1,\"locX\":0,\"locY\":0,\"name\":\"Flashlight\"}";
        ControlCenter saved = controlCenter("[" + page(tile) + "," + page("") + "," + page("") + "," + page(tile) + "]");
        // Empty pages survive loading. Only removeEmptyPages drops them, and the pager adapter's
        // count follows.
        assertEquals(4, saved.pages.size());
        saved.removeEmptyPages();
        assertEquals(2, saved.pages.size());
        assertEquals(2, saved.pagerAdapter.getItemCount());

        // Saved text that is not JSON gives no pages, not the default layout.
        assertEquals(0, controlCenter("not json").pages.size());
    }

    private static String tile(int type, int spanX, int spanY, int x, int y, String name) {
        return "{\"type\":" + type + ",\"style\":0,\"spanX\":" + spanX + ",\"spanY\":" + spanY
                + ",\"locX\":" + x + ",\"locY\":" + y + ",\"name\":\"" + name + "\"}";
    }

    private static ItemMode find(ControlCenter cc, int page, String name) {
        for (ItemMode m : ((ItemPage) cc.pages.get(page)).getArrItem()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void addedTilesTakeTheFirstFreeCellOrANewPage() {
        // Page 0 has a 2x2 tile at 0,0. Page 1 is filled by a 4x8 tile.
        ControlCenter cc = controlCenter("[" + page(tile(9, 2, 2, 0, 0, "Net")) + "," + page(tile(12, 4, 8, 0, 0, "Music")) + "]");
        // A 1x1 tile on page 0 takes the first free cell in the top row, x 2, y 0, beside the 2x2
        // tile.
        cc.addItem(new ItemMode(3, 1, 1, 0, 0, 0, null, null, "Torch", 0, false));
        ItemMode torch = find(cc, 0, "Torch");
        assertEquals(2, torch.getEffectiveLocX());
        assertEquals(0, torch.getEffectiveLocY());

        // A 4x8 tile fits on neither page, so a third page is created and the tile starts at x 0.
        cc.addItem(new ItemMode(13, 4, 8, 0, 0, 0, null, null, "Widget", 0, false));
        assertEquals(3, cc.pages.size());
        assertEquals(0, find(cc, 2, "Widget").getEffectiveLocX());
    }

    @Test
    public void aMovedTileReflowsWhatItCoversAndKeepsWhatHasNoRoomPending() {
        ControlCenter cc = controlCenter("[" + page(tile(3, 1, 1, 0, 0, "A") + "," + tile(3, 1, 1, 1, 0, "B")) + ","
                + page(tile(5, 2, 1, 0, 0, "Wide")) + "," + page(tile(12, 4, 8, 0, 0, "Music")) + ","
                + page(tile(5, 2, 1, 0, 0, "Wide2")) + "]");
        // currentMode is the tile that moveItem moves.
        cc.currentMode = find(cc, 1, "Wide");
        cc.moveItem(0, 1);
        // The 2x1 Wide tile lands at 0,0 on page 0. A and B, which it covers, reflow along the
        // same row to x 2 and x 3.
        assertEquals(2, find(cc, 0, "A").getEffectiveLocX());
        assertEquals(3, find(cc, 0, "B").getEffectiveLocX());
        assertEquals(0, find(cc, 0, "B").getEffectiveLocY());
        // -1 means no tile is waiting for room.
        assertEquals(-1, cc.pendingPage);
        // Page 1 is left empty but is not removed.
        assertTrue(((ItemPage) cc.pages.get(1)).isEmpty());

        cc.currentMode = find(cc, 3, "Wide2");
        // Page 2 is filled by the 4x8 Music tile. Once Wide2 comes in, Music has no room, so it is
        // kept in pendingModes with pendingPage 2.
        cc.moveItem(2, 3);
        assertEquals(2, cc.pendingPage);
        assertEquals("Music", ((ItemMode) cc.pendingModes.get(0)).getName());
    }

    private static ItemMode listed(ControlCenterPages list, int type, int style) {
        for (ItemPage p : list.pages) {
            for (ItemMode m : p.getArrItem()) {
                if (m.getType() == type && m.getStyle() == style) {
                    return m;
                }
            }
        }
        throw new AssertionError("no tile " + type + "/" + style + " in the list");
    }

    @Test
    public void aTileChosenFromTheListIsAddedOrOffersItsSizes() {
        ControlCenter cc = controlCenter("[" + page("") + "]");
        ControlCenterPages list = (ControlCenterPages) cc.mainHandler.getValue();
        ItemModeHandler pin = new ItemModeHandler(cc, (byte) 0); // what the list hands a chosen tile to

        // A tile with a single size is added straight to the empty page.
        pin.invoke(listed(list, 6, 1)); // timer
        ItemMode timer = ((ItemPage) cc.pages.get(0)).getArrItem().get(0);
        assertEquals(list.root.getContext().getString(com.zalvabex.ilock.os.R.string.timer), timer.getName());

        pin.invoke(listed(list, 9, 50)); // connectivity block: its sizes are offered first
        PreviewDialog sizes = (PreviewDialog) cc.wifiHandler.getValue();
        assertEquals(9, ((ItemMode) sizes.items.get(0)).getType());
        // Nothing is added until a size is chosen, so the page still holds only the timer.
        assertEquals(1, ((ItemPage) cc.pages.get(0)).getArrItem().size());
    }

    /** A tap on the page dots opens the picker; the icon at position is tapped once it is laid out. */
    private static void pickIcon(ControlCenter cc, int position) {
        ((View) cc.binding.dotPager).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // After the tap, the picker is the first child of contentLayout.
        View picker = ((ViewGroup) cc.binding.contentLayout).getChildAt(0);
        // The picker is measured and laid out by hand so the RecyclerView binds its view holders.
        // Without this, findViewHolderForAdapterPosition returns null.
        picker.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 720, 1520);
        ((RecyclerView) picker).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the picker fades out
    }

    @Test
    public void inEditModeTheDotsOpenTheIconPickerAndAPickedIconIsSavedUnlessItIsLocked() {
        ControlCenter cc = controlCenter(null);
        SharedPreferences prefs = cc.service.getSharedPreferences("app_setting", 0);
        ((View) cc.binding.addImage).performClick(); // edit mode
        String first = ((ItemPage) cc.pages.get(0)).getIcon();

        pickIcon(cc, 6); // from position 6 on only for premium, and the billing stand-in is unpaid
        assertEquals(cc.service.getString(R.string.please_update), ShadowToast.getTextOfLatestToast());
        assertEquals(first, ((ItemPage) cc.pages.get(0)).getIcon());
        // A locked pick neither changes the icon nor saves the layout.
        assertFalse(prefs.contains("arr_control_center"));
        // The picker closes even when the pick is refused.
        assertEquals(0, ((ViewGroup) cc.binding.contentLayout).getChildCount());

        int page = ((ViewPager2) cc.binding.viewPager).getCurrentItem(); // the picker moved on to the next page
        assertEquals(1, page);
        pickIcon(cc, 4);
        // The chosen icon reaches the dot pager's page and is saved in arr_control_center.
        assertEquals(PageIconAdapter.ICONS[4], ((ItemPage) ((ViewDotPager) cc.binding.dotPager).pages.get(page)).getIcon());
        assertTrue(prefs.getString("arr_control_center", "").contains(PageIconAdapter.ICONS[4]));
    }
}
