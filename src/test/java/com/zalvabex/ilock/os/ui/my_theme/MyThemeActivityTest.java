package com.zalvabex.ilock.os.ui.my_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ItemLockTypeToken;
import unnamed.ThemeTypeToken;

/** My themes: the saved list with the theme in use marked; apply, delete (not the one in use) and the empty list. */
@RunWith(RobolectricTestRunner.class)
public class MyThemeActivityTest {
    private SharedPreferences prefs;
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("data_status", -1));
            }
        }, new IntentFilter("com.zalvabex.ilock.os.action_change_setting"));
    }

    private static String theme(int id) {
        // A minimal theme with only an id; the colours -1 and -16777216 are opaque white and
        // black.
        return "{\"id\":" + id + ",\"backgroundItem\":{\"type\":2,\"arrColor\":[-1,-16777216]},\"widgets\":[]}";
    }

    /**
     * inUse is stored as item_lock whether or not its id is among ids.
     */
    private MyThemeActivity openWithThemes(int inUse, int... ids) {
        StringBuilder list = new StringBuilder("[");
        for (int id : ids) {
            // The comma goes before every entry but the first: the length is 1 until one is
            // appended.
            list.append(list.length() > 1 ? "," : "").append(theme(id));
        }
        prefs.edit().putString("arr_theme_lock", list.append("]").toString()).putString("item_lock", theme(inUse)).apply();
        MyThemeActivity activity = Robolectric.buildActivity(MyThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View tile(MyThemeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_theme);
        // A raw 1080 is a MeasureSpec with mode UNSPECIFIED; the fixed layout then binds holders
        // for the visible tiles.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void option(MyThemeActivity activity, int position, int optionId) {
        tile(activity, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ArrayList<ItemLock> storedThemes() {
        return new Gson().fromJson(prefs.getString("arr_theme_lock", "[]"), new ThemeTypeToken().getType());
    }

    @Test
    public void theSavedThemesAreListedWithTheOneInUseMarkedAndApplyMakesAnotherCurrent() {
        // Theme 2 is in use and sits at position 1.
        MyThemeActivity activity = openWithThemes(2, 1, 2, 3);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_theme)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.VISIBLE, tile(activity, 1).findViewById(R.id.im_choose).getVisibility());
        assertTrue(tile(activity, 0).findViewById(R.id.im_choose).getVisibility() != View.VISIBLE);

        option(activity, 2, R.id.tv_apply);
        ItemLock current = new Gson().fromJson(prefs.getString("item_lock", null), new ItemLockTypeToken().getType());
        assertEquals(3, current.getId());
        // Apply sends status 12 once.
        assertEquals(List.of(12), statuses);
        assertEquals(View.VISIBLE, tile(activity, 2).findViewById(R.id.im_choose).getVisibility());
    }

    @Test
    public void theThemeInUseCannotBeDeletedAnotherIsDeletedAfterTheConfirm() throws Exception {
        MyThemeActivity activity = openWithThemes(1, 1, 2);
        // Deleting the theme in use only shows a toast; the list keeps both.
        option(activity, 0, R.id.tv_delete);
        assertEquals(activity.getString(R.string.theme_is_use), ShadowToast.getTextOfLatestToast());
        assertEquals(2, storedThemes().size());

        option(activity, 1, R.id.tv_delete);
        // Cancelling the confirm deletes nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, storedThemes().size());

        option(activity, 1, R.id.tv_delete);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<ItemLock> left = storedThemes();
        assertEquals(1, left.size());
        // The remaining theme is 1, the one in use.
        assertEquals(1, left.get(0).getId());
        assertEquals(1, activity.themes.size());
    }

    @Test
    public void anEmptyListShowsItsEmptyText() {
        // No ids leaves the stored list as "[]".
        MyThemeActivity activity = openWithThemes(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        // An unparseable stored list also shows the empty text instead of failing to open.
        prefs.edit().putString("arr_theme_lock", "not json").apply();
        activity = Robolectric.buildActivity(MyThemeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
