package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalvabex.ilock.os.R;

import unnamed.PermissionStatus;

/**
 * The optional permissions as rows: location (for the weather), then phone state (for the SIM
 * information), each styled by its state.
 */
public final class LayoutRequestPermission extends LinearLayout {
    public final ViewPermission locationView;
    public final ViewPermission phoneView;

    public LayoutRequestPermission(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The rows are inflated as children of this vertical list.
        inflate(context, R.layout.layout_request_permission, this);
        locationView = findViewById(R.id.per_location);
        phoneView = findViewById(R.id.per_phone);
        locationView.setTextName(R.string.location);
        phoneView.setTextName(R.string.phone_state);
    }

    /** The location row's state (ContextUtil.permissionStatus). */
    public final void setStatus(PermissionStatus status) {
        locationView.setStatus(status);
    }

    /**
     * The phone-state row's state, set independently of the location row.
     */
    public final void setPhoneStatus(PermissionStatus status) {
        phoneView.setStatus(status);
    }
}
