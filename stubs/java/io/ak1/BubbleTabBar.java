// Stand-in for io.ak1.BubbleTabBar (a bottom tab bar library; no registry serves it). It shows one BubbleTab per item
// of the menu resource named by its layout attribute bubbletab_menuResource, starts with the checked item (else the
// first) selected, and on a tap selects the tapped tab and tells its listener the tab's id. The fields B (the
// selected tab), s (the listener) and the static C are the names the app's merged copy of the bar's click code
// (ClickListener2 kind 4) uses.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BubbleTabBar extends LinearLayout {
    public static int C;

    /** The selected tab. */
    public BubbleTab B;
    /** Told the id of each tab tapped. */
    public OnBubbleClickListener s;

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bubbletab_menuResource".equals(attrs.getAttributeName(i))) {
                    setMenuResource(attrs.getAttributeResourceValue(i, 0));
                }
            }
        }
    }

    /** Replaces the tabs with the items of the menu resource. */
    public void setMenuResource(int menuRes) {
        removeAllViews();
        B = null;
        if (menuRes == 0) {
            return;
        }
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            BubbleTab tab = new BubbleTab(getContext(), item);
            tab.setOnClickListener(view -> onTabClick((BubbleTab) view));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (B == null && item.isChecked()) {
                B = tab;
            }
        }
        if (B == null && getChildCount() > 0) {
            B = (BubbleTab) getChildAt(0);
        }
        if (B != null) {
            B.setSelected(true);
        }
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        s = listener;
    }

    private void onTabClick(BubbleTab tab) {
        if (B != null && B.getId() != tab.getId()) {
            B.setSelected(false);
            tab.setSelected(true);
        }
        B = tab;
        if (s != null) {
            s.onBubbleClick(tab.getId());
        }
    }
}
