package com.zalvabex.ilock.os.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.GradientPaths;

/** The record tile's start path: permissions, the capture consent, then the recording service. */
@RunWith(RobolectricTestRunner.class)
public class TranslucentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentGivenStartsTheRecorderWithTheGrant() {
        GradientPaths.recordAction = 2; // record with sound: the microphone is needed
        // Granted up front, so no permission request comes before the consent.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(TranslucentActivity.class).setup().get();

        // The first activity started for a result is the capture consent.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // Compared by component only, since the consent intent comes from the system service.
        Intent capture = ((MediaProjectionManager) app.getSystemService(MediaProjectionManager.class)).createScreenCaptureIntent();
        assertEquals(capture.getComponent(), consent.intent.getComponent());

        // The action marks this intent so it can be recognised in the service's extras.
        Intent grant = new Intent("grant");
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, grant);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), started.getComponent().getClassName());
        // The service gets both the result code and the grant intent, as the extras resultCode and
        // data.
        assertEquals(Activity.RESULT_OK, started.getIntExtra("resultCode", 0));
        assertEquals("grant", ((Intent) started.getParcelableExtra("data")).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void microphoneAskedFirstAndRefusalOrCancelStartsNothing() {
        GradientPaths.recordAction = 2;
        // Denied, so the microphone request comes before any consent.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(TranslucentActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        // the system answers a permission request with these extras
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
        // A refused microphone ends the activity without asking for consent.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // the screenshot mode (1) needs no microphone; a cancelled consent starts no service
        GradientPaths.recordAction = 1;
        Activity silent = Robolectric.buildActivity(TranslucentActivity.class).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(silent).getNextStartedActivityForResult();
        // RESULT_CANCELED with null data is what the system returns when the consent is cancelled.
        shadowOf(silent).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(silent.isFinishing());
    }
}
