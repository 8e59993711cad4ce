package com.zalvabex.ilock.os.ui.my_theme;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CameraCallback;
import unnamed.ClickListener2;
import unnamed.MyThemeBinding;
import unnamed.ThemeAdapter;
import unnamed.UiActionTask;
import unnamed.ViewUtil;

/**
 * My themes: the saved themes (arr_theme_lock) with the one in use (item_lock) marked. A tap
 * opens the theme's option sheet (DispatchFunction kind 19): apply, edit or delete. When the
 * editor comes back with RESULT_OK the list is read again (CameraCallback's result callback).
 */
public final class MyThemeActivity extends AppCompatActivity {
    public static final int THEME_FLAG = 0;
    public static final int version = 0;
    public final ArrayList themes = new ArrayList();
    public final Lazy adapterLazy = LazyKt.lazy(new UiActionTask(this, (byte) 4));
    public final ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraCallback(this, (byte) 12));
    public MyThemeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_my_theme, null, false);
        ViewEditLockScreen editView = root.findViewById(R.id.v_edit);
        MyText emptyText = root.findViewById(R.id.tv_empty);
        this.binding = new MyThemeBinding(root, editView, emptyText);
        this.setContentView(root);
        root.findViewById(R.id.im_back).setOnClickListener(new ClickListener2(this, (byte) 14));
        RecyclerView recyclerView = root.findViewById(R.id.rv_theme);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter((ThemeAdapter) this.adapterLazy.getValue());
        // The first load reads the stored themes the same way as a reload after editing.
        new CameraCallback(this, (byte) 12).onActivityResult(new ActivityResult(RESULT_OK, null));
        ViewUtil.setVisible(emptyText, this.themes.isEmpty());
    }
}
