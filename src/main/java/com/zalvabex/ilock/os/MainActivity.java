package com.zalvabex.ilock.os;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import io.ak1.BubbleTabBar;
import unnamed.BackgroundAppDialog;
import unnamed.CameraCallback;
import unnamed.ClickListener2;
import unnamed.DialogCallback;
import unnamed.DispatchFunction;
import unnamed.MainBinding;
import unnamed.UiActionTask;
import viewsetup.ScreenOptions;

/**
 * The main screen: the Lock, Control and Settings tabs of the bottom tab bar, each shown in
 * R.id.frame under its title and header (CameraCallback.showTab), and the premium button
 * (ClickListener2 kind 13). Until the user turns it off, it first asks to let the app run in the
 * background (BackgroundAppDialog), whose button opens this app's App-info page (UiActionTask
 * kind 3, run by DialogCallback kind 3).
 */
public final class MainActivity extends BaseActivity {
    public static final int STABLE = 0;
    public static final int defaultFlag = 0;

    public MainBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(new ScreenOptions());
        View root = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
        binding = new MainBinding(root, root.findViewById(R.id.motion_layout), root.findViewById(R.id.tv_main_title), root.findViewById(R.id.im_header));
        setContentView(root);
        // The tab bar keeps clear of the navigation bar; the header starts under the status bar.
        paddingTop(root, new DispatchFunction(this, (byte) 16));
        root.findViewById(R.id.im_premium).setOnClickListener(new ClickListener2(this, (byte) 13));
        CameraCallback tabs = new CameraCallback(this, (byte) 1);
        BubbleTabBar tabBar = root.findViewById(R.id.tab_bar);
        tabBar.addBubbleListener(tabs::showTab);
        if (savedInstanceState == null) {
            tabs.showTab(R.id.lock);
            if (getSharedPreferences("app_setting", Context.MODE_PRIVATE).getBoolean("showDialogBackgroundApp", true)) {
                BackgroundAppDialog dialog = new BackgroundAppDialog(this);
                dialog.callback = new DialogCallback(new UiActionTask(this, (byte) 3), null, (byte) 3);
                dialog.show();
            }
        }
    }
}
