package com.zalvabex.ilock.os.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zalvabex.ilock.os.BaseActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutRequestPermission;

import unnamed.ContextUtil;
import unnamed.PermissionBinding;
import unnamed.PermissionClickListener;
import unnamed.PermissionStatus;
import viewsetup.ScreenOptions;

/**
 * The optional permissions (LayoutRequestPermission): location for the weather and phone state
 * for the SIM information, each asked for through Dexter (PermissionClickListener kinds 1 and 2),
 * with their state shown again after each answer.
 */
public final class OtherPermissionActivity extends BaseActivity {
    public static final int requestCode = 0;

    public PermissionBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(new ScreenOptions());
        View root = LayoutInflater.from(this).inflate(R.layout.activity_other_permission, null, false);
        binding = new PermissionBinding(root, root.findViewById(R.id.layout_permission));
        setContentView(root);
        paddingView(root);
        LayoutRequestPermission permissionView = (LayoutRequestPermission) binding.permissionView;
        root.findViewById(R.id.im_back).setOnClickListener(new PermissionClickListener(this, (byte) 0));
        permissionView.locationView.setOnClickListener(new PermissionClickListener(this, (byte) 1));
        permissionView.phoneView.setOnClickListener(new PermissionClickListener(this, (byte) 2));
    }

    @Override
    protected final void onResume() {
        super.onResume();
        refreshStatus();
    }

    public final void refreshStatus() {
        LayoutRequestPermission permissionView = (LayoutRequestPermission) binding.permissionView;
        permissionView.setStatus(ContextUtil.permissionStatus(this));
        permissionView.setPhoneStatus(ContextUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE) ? PermissionStatus.PER_DONE : PermissionStatus.PER_ACTIVE);
    }
}
