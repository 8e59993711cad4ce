package com.zalvabex.ilock.os.admob.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;
import com.zalvabex.ilock.os.custom.MyText;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

import unnamed.AppAdsItemView;
import unnamed.AppAdsListToken;
import unnamed.ClickDispatcher;

/**
 * Shows the stored "other apps" list, leaving out apps already installed, as a titled list of
 * rows; hides itself when nothing remains.
 */
public final class ViewAppOther extends LinearLayout {

    public static final int NONE = 0;
    public final ArrayList otherApps;

    public ViewAppOther(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        sharedPreferences.getClass();
        // An empty or missing value means no list, so the view ends up hidden.
        String string = sharedPreferences.getString("other_apps", "");
        ArrayList parsed;
        if (string != null && string.length() != 0) {
            try {
                // Any stored text that does not parse as a list leaves otherApps null.
                parsed = (ArrayList) new Gson().fromJson(string, new AppAdsListToken().getType());
            } catch (Exception e) {
                // an unreadable stored list counts as no list
                parsed = null;
            }
        } else {
            parsed = null;
        }
        otherApps = parsed;
        if (otherApps != null) {
            // Installed entries are collected first and removed after the loop, since removing
            // while iterating the same list would fail.
            ArrayList arrayList = new ArrayList();
            for (Object obj : otherApps) {
                String pkg = ((ItemAppAds) obj).getPkg();
                pkg.getClass();
                try {
                    // Succeeds only when the package is installed on this device.
                    context.getPackageManager().getPackageInfo(pkg, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                // already installed apps are not offered
                arrayList.add(obj);
            }
            // removeAll drops every element equal to one collected, so duplicate entries of an
            // installed app all go.
            otherApps.removeAll(CollectionsKt.convertToListIfNotCollection(arrayList));
        }
        if (otherApps != null && !otherApps.isEmpty()) {
            setVisibility(View.VISIBLE);
            setOrientation(LinearLayout.VERTICAL);
            MyText textView = new MyText(context, null);
            textView.setText(R.string.optional_applications);
            textView.setTextColor(-5592406);
            textView.setPadding(40, 20, 0, 10);
            addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Iterator iterator = otherApps.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                ItemAppAds ad = (ItemAppAds) next;
                AppAdsItemView itemView = new AppAdsItemView(context);
                itemView.setItemAds(ad);
                // indexOf finds the first equal entry, so with duplicate entries the last one's
                // match is earlier and its divider stays visible.
                if (otherApps.indexOf(ad) == otherApps.size() - 1) {
                    // no separator below the last entry
                    itemView.binding.divider.setVisibility(View.GONE);
                }
                itemView.setOnClickListener(new ClickDispatcher(this, ad, (byte) 21));
                addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
