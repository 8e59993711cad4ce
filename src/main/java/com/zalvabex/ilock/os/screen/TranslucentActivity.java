/*
 * Translucent activity that collects the permissions a recording needs and then asks the system
 * for screen-capture consent. Both results go to the two ResultCallback3 instances registered in
 * the constructor; this class only decides which request to launch first.
 */
package com.zalvabex.ilock.os.screen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import unnamed.GradientPaths;
import java.util.Arrays;
import unnamed.ResultCallback3;

public final class TranslucentActivity extends AppCompatActivity {
    public static final int STATE_IDLE = 0;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher captureLauncher;

    /**
     * Both launchers are registered during construction, because registerForActivityResult must be
     * called before the activity is started.
     */
    public TranslucentActivity() {
        // register MediaProjection screen capture result
        this.captureLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback3(this, (byte) 0)
        );

        // register permission request result
        this.permissionLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ResultCallback3(this, (byte) 1)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Collect required runtime permissions
        ArrayList<String> pending;
        // Microphone permission is requested only when GradientPaths.recordAction is 2.
        if (GradientPaths.recordAction == 2) {
            String[] recordPerms = new String[]{Manifest.permission.RECORD_AUDIO};
            pending = new ArrayList<>(Arrays.asList(recordPerms));
        } else {
            pending = new ArrayList<>();
        }

        // Storage permissions are added below API 33, and write access only up to API 28. On API
        // 28 with recordAction 2 the list holds three permissions; on API 33 or later without
        // audio it is empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        // Filter out already granted
        String[] permissions = pending.toArray(new String[0]);

        // Only permissions that are not yet granted are kept, so an empty list goes straight to
        // the consent dialog.
        ArrayList<String> missing = new ArrayList<>();
        for (String perm : permissions) {
            int result = ContextCompat.checkSelfPermission(this, perm);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }

        if (missing.isEmpty()) {
            // All permissions granted, launch screen capture
            MediaProjectionManager mgr = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mgr.createScreenCaptureIntent();
            captureLauncher.launch(captureIntent, null);
        } else {
            // Ask for missing permissions
            String[] array = missing.toArray(new String[0]);
            // Only the missing permissions are requested; the permission callback decides what
            // happens after the answer.
            permissionLauncher.launch(array, null);
        }
    }
}
