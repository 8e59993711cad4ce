package com.zalvabex.ilock.os.service.lockscreen.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ItemLockTypeToken;
import unnamed.ThemeTypeToken;

/** Saved themes (item_lock, arr_theme_lock) read back under the code's JSON names through its type tokens. */
@RunWith(RobolectricTestRunner.class)
public class ItemLockJsonTest {
    /**
     * is_small, is_glass and alpha_glass use snake case in the JSON; they are read through
     * isSmall, isGlass and getAlphaGlass.
     */
    private static final String THEME = "{\"id\":7,\"premium\":true,"
            + "\"timeItem\":{\"fontTime\":\"font_change_height\",\"is_small\":true,\"is_glass\":true,\"alpha_glass\":40},"
            + "\"backgroundItem\":{\"type\":2,\"isShowObject\":false,\"arrColor\":[-1,-16777216]},"
            + "\"widgets\":[{\"type\":1,\"style\":3,\"isBig\":true,\"name\":\"weather\"}]}";

    @Test
    public void aSavedThemeKeepsItsPartsUnderTheirJsonNames() {
        ItemLock lock = new Gson().fromJson(THEME, new ItemLockTypeToken().getType());
        assertEquals(7, lock.getId());
        assertTrue(lock.getTimeItem().isSmall());
        assertTrue(lock.getTimeItem().isGlass());
        assertEquals(40, lock.getTimeItem().getAlphaGlass());
        assertEquals(1, lock.getWidgets().size());
        assertTrue(lock.getWidgets().get(0).isBig());
        assertEquals("weather", lock.getWidgets().get(0).getName());
        // the clock font alone makes the layout custom
        assertTrue(lock.hasCustomLayout());
    }

    @Test
    public void theThemeListRoundTrips() {
        ItemLock lock = new Gson().fromJson(THEME, new ItemLockTypeToken().getType());
        ArrayList<ItemLock> themes = new ArrayList<>();
        themes.add(lock);
        // The JSON round trip must give an equal list, since equals compares content.
        ArrayList<ItemLock> back = new Gson().fromJson(new Gson().toJson(themes), new ThemeTypeToken().getType());
        assertEquals(themes, back);
        // Changing the original afterwards must leave the copy unequal, so the read-back list
        // shares no objects with it.
        lock.getTimeItem().setSmall(false);
        assertFalse(back.get(0).equals(lock));
    }
}
