package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;

import unnamed.BaseItemView;
import unnamed.ClickListener2;
import unnamed.ItemView;
import unnamed.ProductDetailsParams;
import unnamed.Type10ItemView;

/**
 * One page of the control center (item_pager_control): HomeItemAdapter adds its tiles as children
 * and keeps them, in the same order, in itemViews; params is the page listener of the tiles.
 */
public final class PageView extends RelativeLayout {
    /**
     * Every element must be a BaseItemView, since setDragItem casts each one. The order matches
     * the child order.
     */
    public final ArrayList itemViews = new ArrayList();
    public ProductDetailsParams params;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap on the page outside its tiles goes to params.apply().
        setOnClickListener(new ClickListener2(this, (byte) 15));
    }

    /** Marks the tiles that match the dragged item; null clears the marks. */
    public final void setDragItem(ItemMode itemMode) {
        // The ItemMode, including null, is passed unchanged to every tile.
        for (Object view : this.itemViews) {
            ((BaseItemView) view).setDrag(itemMode);
        }
    }

    /** Play state of the media, for the music tiles. */
    public final void setState(boolean playing) {
        for (Object view : this.itemViews) {
            // Tiles of other kinds are skipped, so a page with no music tile ignores the play
            // state.
            if (view instanceof ItemView) {
                ((ItemView) view).setState(playing);
            }
        }
    }

    /** Focus (silent mode) state, for the focus tiles. */
    public final void setFocus(boolean focus) {
        for (Object view : this.itemViews) {
            if (view instanceof Type10ItemView) {
                ((Type10ItemView) view).setChecked(focus);
            }
        }
    }
}
