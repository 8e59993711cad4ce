package com.zalvabex.ilock.os.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.BaseActivity;
import com.zalvabex.ilock.os.R;

import unnamed.ClickListener2;
import unnamed.LanguageBinding;
import unnamed.PickerAdapter;
import unnamed.UiActionTask;
import viewsetup.ScreenOptions;

/**
 * The app language: the 13 languages (PickerAdapter) with the current one checked. Tapping one
 * checks it and shows the done button (UiActionTask kind 2), which applies it as the app locale
 * and closes (ClickListener2 kind 12).
 */
public final class LanguageActivity extends BaseActivity {
    public LanguageBinding binding;
    public PickerAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(new ScreenOptions());
        View root = LayoutInflater.from(this).inflate(R.layout.activity_language, null, false);
        binding = new LanguageBinding(root, root.findViewById(R.id.im_done));
        setContentView(root);
        paddingView(root);
        adapter = new PickerAdapter(new UiActionTask(this, (byte) 2));
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        adapter.source = locales.isEmpty() ? "" : locales.get(0).getLanguage();
        RecyclerView recyclerView = root.findViewById(R.id.rv_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        binding.loadingView.setOnClickListener(new ClickListener2(this, (byte) 12));
        root.findViewById(R.id.im_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
