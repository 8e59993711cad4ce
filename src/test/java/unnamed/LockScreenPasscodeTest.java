package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;


/**
 * Unlock by passcode: the service connected as the system connects it, screen off, then the keypad.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenPasscodeTest {

    @Test
    public void rightPasscodeUnlocksAndWrongOneKeepsTheLock() {
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        service.getSharedPreferences("app_setting", 0).edit().putString("status_lock",
                "{\"enable\":true,\"passcode\":\"1234\",\"stylePass\":1,\"passIsFour\":true}").commit();
        service.onServiceConnected();
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        LockScreenController lock = service.clockOverlay;
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(wm);
        assertTrue(windows.getViews().contains((View) lock.views.root));

        LockNumberView keypad = (LockNumberView) ((ViewPassword) lock.views.layoutPass).currentInput;
        for (int digit : new int[] {1, 2, 3, 5}) {
            ((View) keypad.numberViews.get(digit)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isShowing);
        assertTrue(windows.getViews().contains((View) lock.views.root));

        for (int digit : new int[] {1, 2, 3, 4}) {
            ((View) keypad.numberViews.get(digit)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the unlock animation runs out
        assertFalse(lock.isShowing);
        assertFalse(windows.getViews().contains((View) lock.views.root));
        service.onDestroy();
    }
}
