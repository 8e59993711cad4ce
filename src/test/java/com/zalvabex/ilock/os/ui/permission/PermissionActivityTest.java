package com.zalvabex.ilock.os.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.ServiceNotification;
import com.zalvabex.ilock.os.ui.OtherPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The permission screen: the way to the accessibility settings, and its result once both are granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The activity is created with setup() so it is resumed before the click, and the resume later
     * on has a state to compare against.
     */
    @Test
    public void accessibilityRowLeadsToTheSettingsAndGrantingReturnsOk() {
        ActivityController<PermissionActivity> controller =
                Robolectric.buildActivity(PermissionActivity.class, new Intent(app, PermissionActivity.class)).setup();
        PermissionActivity activity = controller.get();
        activity.findViewById(R.id.per_accessibility).performClick();
        // The row opens a dialog first; only its OK button starts the settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        String service = app.getPackageName() + "/" + ServiceAccessibility.class.getName();
        // The extra carries the same "package/class" string that is later written into
        // ENABLED_ACCESSIBILITY_SERVICES.
        assertEquals(service, settings.getStringExtra(":settings:fragment_args_key"));
        // While the user is in the settings, the activity stays open to receive the return.
        assertFalse(activity.isFinishing());

        // The user grants the service and the notification access, then comes back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service);
        // Both grants are written before returning; the OK result needs the notification listener
        // as well as the accessibility service.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ServiceNotification.class).flattenToString());
        // The grants are checked on resume, so pause then resume is the return from the settings.
        controller.pause().resume();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // On success another permission screen is started before this one finishes.
        assertEquals(OtherPermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
