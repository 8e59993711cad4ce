package com.zalvabex.ilock.os.ui.permission;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.zalvabex.ilock.os.BaseActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.ViewPermission;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.ui.OtherPermissionActivity;

import unnamed.AppDialog;
import unnamed.ContextUtil;
import unnamed.PermissionStatus;
import unnamed.UiActionTask;
import viewsetup.ScreenOptions;

/**
 * What the lock needs before it can go on (ContextUtil.hasPermissions): the accessibility service,
 * asked for after its disclosure (AppDialog kind 1, then UiActionTask kind 7 opens the
 * accessibility settings at ServiceAccessibility), then the notification access. Once both are
 * granted it returns RESULT_OK and goes on to the optional permissions.
 */
public final class PermissionActivity extends BaseActivity {
    public static final int STABLE = 0;

    public ViewPermission accessibilityView;
    public ViewPermission notificationView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(new ScreenOptions());
        View root = LayoutInflater.from(this).inflate(R.layout.activity_permission, null, false);
        setContentView(root);
        paddingView(root);
        accessibilityView = root.findViewById(R.id.per_accessibility);
        notificationView = root.findViewById(R.id.per_notification);
        accessibilityView.setTextName(R.string.accessibility);
        notificationView.setTextName(R.string.notification);
        accessibilityView.setOnClickListener(v -> new AppDialog(this, new UiActionTask(this, (byte) 7)).show());
        notificationView.setOnClickListener(v -> ContextUtil.launch(this, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        root.findViewById(R.id.im_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    /** Back from the system settings, the rows show what is granted now. */
    @Override
    protected final void onResume() {
        super.onResume();
        boolean accessibility = isAccessibilityOn();
        boolean notification = NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
        accessibilityView.setStatus(accessibility ? PermissionStatus.PER_DONE : PermissionStatus.PER_ACTIVE);
        notificationView.setStatus(notification ? PermissionStatus.PER_DONE : accessibility ? PermissionStatus.PER_ACTIVE : PermissionStatus.PER_WAIT);
        if (ContextUtil.hasPermissions(this)) {
            setResult(RESULT_OK);
            if (ContextUtil.permissionStatus(this) != PermissionStatus.PER_DONE || !ContextUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                startActivity(new Intent(this, OtherPermissionActivity.class));
            }
            finish();
        }
    }

    public final boolean isAccessibilityOn() {
        String enabled = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(this, ServiceAccessibility.class);
        for (String entry : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }
}
