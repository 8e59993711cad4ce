/*
 * Builds and runs a full-screen control-center overlay for an accessibility service. The
 * constructor inflates and binds the layout, loads the saved page grid from shared preferences (or
 * a three-page default), and wires up the pager, dots and buttons. show() adds the root to the
 * window manager and dismiss() removes it. Between the two, the auto-rotate setting is saved and
 * restored through GradientPaths. The pages list is the shared model, and a page's views are
 * reached through findPageView, which finds only pages the pager has bound. Leaving edit mode
 * writes the list back as JSON.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemStatusControl;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.control.custom.ViewAddItem;
import com.zalvabex.ilock.os.service.control.custom.ViewDotPager;
import com.zalvabex.ilock.os.service.control.custom.ViewStatusBar;
import com.zalvabex.ilock.os.service.control.item.ItemPage;
import com.zalvabex.ilock.os.service.control.view.progressbar.ViewVolume;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * isShowing guards show, dismiss, fadeOut and refreshVolumes, so a second show or dismiss in a row
 * adds or removes nothing.
 */
public final class ControlCenter {
    public final CoroutineScope listener;
    /**
     * One ItemPage per pager position, in order. The adapter and the dot pager are given this same
     * list reference, so changes are made to it in place and followed by adapter notifications.
     */
    public final ArrayList pages;
    public int savedPageIndex;
    public final ServiceAccessibility service;
    public final WindowManager windowManager;
    public final OverlayHolder windowHolder;
    public final WindowManager.LayoutParams layoutParams;
    public final PremiumBinding binding;
    public final AudioManager audioManager;
    public boolean isShowing;
    public ItemMode currentMode;
    /**
     * Holds what the last moveItem relocation returned; pendingPage names the page it applies to,
     * and -1 means there is none.
     */
    public ArrayList pendingModes;
    public int pendingPage;
    public final ItemStatusControl statusControl;
    public BrightnessPanel brightnessPanel;
    public final HomeItemAdapter pagerAdapter;
    public StatusIconsView statusRefresher;
    public VolumePanel volumePanel;
    public final int screenWidth;
    /**
     * Each handler is built only on its first getValue(); the handlers differ only in the byte
     * passed to LazyStateInitializer.
     */
    public final Lazy mainHandler;
    public final Lazy volumeHandler;
    public final Lazy brightnessHandler;
    public final Lazy wifiHandler;
    public final Lazy bluetoothHandler;
    public final Lazy rotationHandler;
    public final Lazy iconPickerHandler;
    public RightPanel rightPanelHandler;
    public LeftPanel leftPanelHandler;

    public ControlCenter(ServiceAccessibility service, CoroutineScope listener, WindowManager windowManager, StatusBarView statusBar, ProductParams productParams) {
        this.service = service;
        this.listener = listener;
        this.windowManager = windowManager;
        this.statusControl = new ItemStatusControl(false, null, 3, null);
        View root = LayoutInflater.from(this.service).inflate(R.layout.layout_control_center, null, false);
        // i tracks the id of the view being looked up, so if any lookup below returns null, the
        // error at the end names that view.
        int i = R.id.im_add;
        ImageView addImage = (ImageView) ViewBindings.findChildViewById(root, R.id.im_add);
        if (addImage != null) {
            i = R.id.im_bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(root, R.id.im_bg);
            if (bg != null) {
                i = R.id.im_power;
                ImageView power = (ImageView) ViewBindings.findChildViewById(root, R.id.im_power);
                if (power != null) {
                    i = R.id.rl_content;
                    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_content);
                    if (contentLayout != null) {
                        i = R.id.rl_control;
                        RelativeLayout controlLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_control);
                        if (controlLayout != null) {
                            i = R.id.v_add_item;
                            ViewAddItem addItem = (ViewAddItem) ViewBindings.findChildViewById(root, R.id.v_add_item);
                            if (addItem != null) {
                                i = R.id.v_dot;
                                ViewDotPager dotPager = (ViewDotPager) ViewBindings.findChildViewById(root, R.id.v_dot);
                                if (dotPager != null) {
                                    i = R.id.v_status;
                                    ViewStatusBar statusBarView = (ViewStatusBar) ViewBindings.findChildViewById(root, R.id.v_status);
                                    if (statusBarView != null) {
                                        i = R.id.vp;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.vp);
                                        if (pager != null) {
                                            // Reached only when all nine child views were found.
                                            this.binding = new PremiumBinding((RelativeLayout) root, addImage, bg, power, contentLayout, controlLayout, addItem, dotPager, statusBarView, pager, (byte) 2);
                                            SharedPreferences sharedPrefs = this.service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);

                                            // Default layout used when nothing is saved: three
                                            // pages. The first is a grid of small tiles placed by
                                            // locX/locY with spans of up to 2; each of the other
                                            // two holds a single tile spanning 4 by 8.
                                            String defaultJson = "[{\"arrItem\":[{\"locX\":0,\"locY\":0,\"name\":\"Connectivity\",\"spanX\":2,\"spanY\":2,\"style\":50,\"type\":9},{\"locX\":2,\"locY\":0,\"name\":\"Now Playing\",\"spanX\":2,\"spanY\":2,\"style\":1,\"type\":12},{\"locX\":0,\"locY\":2,\"name\":\"Flashlight\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":3},{\"locX\":1,\"locY\":2,\"name\":\"Orientation lock\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":2},{\"locX\":2,\"locY\":2,\"name\":\"Screenshot\",\"spanX\":1,\"spanY\":1,\"style\":2,\"type\":2},{\"locX\":3,\"locY\":2,\"name\":\"Screen Record\",\"spanX\":1,\"spanY\":1,\"style\":1,\"type\":2},{\"locX\":0,\"locY\":3,\"name\":\"Screen Timeout\",\"spanX\":2,\"spanY\":1,\"style\":4,\"type\":2},{\"locX\":2,\"locY\":3,\"name\":\"Focus\",\"spanX\":2,\"spanY\":1,\"style\":0,\"type\":10},{\"locX\":0,\"locY\":4,\"name\":\"Location\\n\",\"spanX\":1,\"spanY\":1,\"style\":6,\"type\":9},{\"locX\":1,\"locY\":4,\"name\":\"Translate\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":5},{\"locX\":2,\"locY\":4,\"name\":\"Brightness\",\"spanX\":1,\"spanY\":2,\"style\":3,\"type\":2},{\"locX\":3,\"locY\":4,\"name\":\"Music\",\"spanX\":1,\"spanY\":2,\"style\":0,\"type\":1},{\"locX\":0,\"locY\":5,\"name\":\"Calculator\",\"spanX\":1,\"spanY\":1,\"style\":2,\"type\":3},{\"locX\":1,\"locY\":5,\"name\":\"Camera\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":4},{\"locX\":0,\"locY\":6,\"name\":\"Alarm\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":6},{\"locX\":1,\"locY\":6,\"name\":\"Voice record\",\"spanX\":1,\"spanY\":1,\"style\":0,\"type\":7},{\"locX\":2,\"locY\":6,\"name\":\"QR Code\",\"spanX\":1,\"spanY\":1,\"style\":3,\"type\":3},{\"locX\":3,\"locY\":6,\"name\":\"Low Power Mode\",\"spanX\":1,\"spanY\":1,\"style\":1,\"type\":3}],\"icon\":\"\udbc0\udeb5\"},{\"arrItem\":[{\"locX\":0,\"locY\":0,\"name\":\"Connectivity\",\"spanX\":4,\"spanY\":8,\"style\":60,\"type\":9}],\"icon\":\"\udbc1\udd80\"},{\"arrItem\":[{\"locX\":0,\"locY\":0,\"name\":\"Now Playing\",\"spanX\":4,\"spanY\":8,\"style\":5,\"type\":12}],\"icon\":\"\udbc1\udc6a\"}]";
                                            String key = "arr_control_center";
                                            // Saved JSON replaces the default entirely. On a parse
                                            // error or a null result the pages start empty; they
                                            // do not fall back to the default.
                                            String json = sharedPrefs.getString(key, defaultJson);
                                            ArrayList savedPages = null;
                                            try {
                                                // getType() gives Gson the generic list type to
                                                // deserialize into.
                                                savedPages = (ArrayList) new com.google.gson.Gson().fromJson(json, new ItemPageListToken().getType());
                                                if (savedPages == null) {
                                                    savedPages = new ArrayList();
                                                }
                                            } catch (Exception ignored) {
                                                savedPages = new ArrayList();
                                            }
                                            this.pages = savedPages;
                                            this.screenWidth = ContextUtil.getScreenWidth(this.service);
                                            this.windowHolder = new OverlayHolder(this.service, this.windowManager);
                                            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
                                            wmParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
                                            // Not-touch-modal lets touches outside the window's
                                            // bounds reach windows below. The layout flags let the
                                            // window extend over the whole screen, matching the
                                            // full width and height set below.
                                            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                            wmParams.gravity = Gravity.START | Gravity.TOP;
                                            wmParams.format = PixelFormat.TRANSLUCENT;
                                            wmParams.width = this.screenWidth;
                                            wmParams.height = ContextUtil.getScreenHeight(this.service);
                                            this.layoutParams = wmParams;
                                            Object systemService = this.service.getSystemService(Context.AUDIO_SERVICE);
                                            this.audioManager = (AudioManager) systemService;
                                            // -1 marks that no page has pending relocated items.
                                            this.pendingPage = -1;
                                            final PageChangeListener listenerObj = new PageChangeListener(this, (byte) 1);
                                            // currentMode has not been assigned yet, so the
                                            // adapter receives null; it also receives the same
                                            // pages list.
                                            this.pagerAdapter = new HomeItemAdapter(this.pages, this.currentMode, new ProductDetailsParams(this, productParams, (byte) 10));
                                            this.mainHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 1));
                                            this.volumeHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 2));
                                            this.brightnessHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 3));
                                            this.wifiHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 4));
                                            this.bluetoothHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 5));
                                            this.rotationHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 6));
                                            this.iconPickerHandler = LazyKt.lazy(new LazyStateInitializer(this, (byte) 0));
                                            // Runs only after binding and statusControl are set,
                                            // because it reads both.
                                            applyBackground();
                                            ((ImageView) this.binding.imageBackground).setOnClickListener(new ClickHandler(this, (byte) 0));
                                            ((ImageView) this.binding.addImage).setOnClickListener(new ClickHandler(this, (byte) 1));
                                            ((ImageView) this.binding.imagePower).setOnClickListener(new ClickListener2(productParams, (byte) 6));
                                            ((ViewStatusBar) this.binding.statusBar).setStatusManager(statusBar);
                                            ((ViewPager2) this.binding.viewPager).setAdapter(this.pagerAdapter);
                                            ((ViewPager2) this.binding.viewPager).setOffscreenPageLimit(100);
                                            ((ViewPager2) this.binding.viewPager).registerOnPageChangeCallback(listenerObj);
                                            ((ViewDotPager) this.binding.dotPager).setData(this.pages);
                                            ((ViewDotPager) this.binding.dotPager).setOnClick(new DotClickListener(this, (byte) 2));
                                            new DragState((ViewPager2) this.binding.viewPager, new ActivityRef(this, (byte) 5));
                                            ((ViewAddItem) this.binding.addItemView).setOnClickListener(new ClickHandler(this, (byte) 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some child view was missing; i names it in the log, and construction is
        // abandoned by throwing.
        ErrorLog.log("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Fills in omitted arguments: when bit 2 of the mask is set, view becomes null, and layout
     * params are always null, so switchPanel sizes the panel to match its parent. For example,
     * mask 2 gives switchPanel(z, null, null), which does nothing when z is true.
     */
    public static void switchPanelWithDefaults(ControlCenter instance, boolean z, View view, int i) {
        if ((i & 2) != 0) {
            view = null;
        }
        instance.switchPanel(z, view, null);
    }

    /**
     * Appends a page at the end of the pager; a non-null item is placed at cell (0, 0) of the new
     * page. With three pages, the new page lands at index 3, the position reported to the adapter
     * before the dots are recounted.
     */
    public final void addPage(ItemMode itemMode) {
        ItemPage itemPage = new ItemPage(null, null, 3, null);
        if (itemMode != null) {
            itemPage.addItem(itemMode);
            itemPage.relocateItem(itemMode, 0, 0);
        }
        this.pages.add(itemPage);
        int positionStart = this.pages.size() - 1;
        this.pagerAdapter.notifyItemRangeInserted(positionStart, 1);
        ((ViewDotPager) this.binding.dotPager).updateDots();
    }

    public final void show() {
        if (!this.isShowing) {
            // Records whether auto-rotate was off before showing (a setting of 0 means rotation is
            // locked); dismiss reads this to restore the setting.
            GradientPaths.rotationLocked = Settings.System.getInt(this.service.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
            // If auto-rotate is on and the app may write system settings, auto-rotate is switched
            // off while the overlay is visible.
            if (!GradientPaths.rotationLocked && Settings.System.canWrite(this.service)) {
                Settings.System.putInt(this.service.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            }
            // isShowing is set whether or not addView below succeeds, because its exception is
            // swallowed, for example when the root is already attached.
            this.isShowing = true;
            ((RelativeLayout) this.binding.root).setVisibility(View.VISIBLE);
            try {
                this.windowManager.addView((RelativeLayout) this.binding.root, this.layoutParams);
            } catch (Exception ignored) {
            }
            OverlayHolder iOverlayHolder = this.windowHolder;
            View newOverlay = (NightShiftView) iOverlayHolder.overlayView;
            WindowManager wm = (WindowManager) iOverlayHolder.windowManager;
            // Re-add the attached overlay so it stays above the control center
            if (iOverlayHolder.isShowing) {
                try {
                    // The overlay view must be removed before it is added again, since a view
                    // cannot be added to the window manager twice; a failure in either step is
                    // ignored.
                    wm.removeView(newOverlay);
                    wm.addView(newOverlay, (WindowManager.LayoutParams) iOverlayHolder.layoutParams);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Moves currentMode to page newPage: it is removed from every page without animation, added to
     * newPage and placed at (0, 0). Whatever relocateItem returns is kept in pendingModes, and
     * pendingPage becomes newPage only when that collection is non-empty. Both are reset first so
     * older values never carry over. Finally, selection is cleared on currentPage and both pages
     * are rebound.
     */
    public final void moveItem(int newPage, int currentPage) {
        this.pendingPage = -1;
        this.pendingModes = null;
        ItemMode mode = this.currentMode;
        if (mode != null) {
            removeItem(mode, false);
            ((ItemPage) this.pages.get(newPage)).addItem(mode);
            this.pendingModes = ((ItemPage) this.pages.get(newPage)).relocateItem(mode, 0, 0);
            this.pagerAdapter.notifyItemChanged(newPage);
            Collection<? extends ItemMode> moved = this.pendingModes;
            if (moved != null && !moved.isEmpty()) {
                this.pendingPage = newPage;
            }
        }
        ((ItemPage) this.pages.get(currentPage)).deselectOthers(null);
        this.pagerAdapter.notifyItemChanged(currentPage);
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. A holder exists only for bound
     * positions, so this returns null for pages not laid out. With notify true, a miss asks the
     * adapter to rebind that position so it redraws from the model later.
     */
    public final PageView findPageView(int position, boolean notify) {
        RecyclerView.ViewHolder holder;
        Object recyclerView = null;
        if (((ViewPager2) this.binding.viewPager).getChildAt(0) instanceof RecyclerView) {
            recyclerView = ((ViewPager2) this.binding.viewPager).getChildAt(0);
        }
        holder = null;
        if (recyclerView != null) {
            holder = ((RecyclerView) recyclerView).findViewHolderForAdapterPosition(position);
        }
        Object view = holder != null ? holder.itemView : null;
        if (view instanceof PageView) {
            return (PageView) view;
        }
        if (notify) {
            this.pagerAdapter.notifyItemChanged(position);
        }
        return null;
    }

    public final void addItem(ItemMode itemMode) {
        // The copy gets the current time in milliseconds as its id before placement.
        ItemMode added = ItemMode.withId(itemMode, System.currentTimeMillis());
        final int startIndex = ((ViewPager2) this.binding.viewPager).getCurrentItem();
        final int pageCount = this.pages.size();
        // Searches from the page on screen to the last page, never earlier ones, and uses the
        // first page whose placeItem accepts the item. Example: with three pages and page 1 on
        // screen, if page 1 refuses and page 2 accepts, page 2 is rebound and the pager scrolls to
        // it.
        for (int i = startIndex; i < pageCount; i++) {
            ItemPage page = (ItemPage) this.pages.get(i);
            if (page.placeItem(added)) {
                this.pagerAdapter.notifyItemChanged(i);
                if (i != startIndex) {
                    ((ViewPager2) this.binding.viewPager).setCurrentItem(i, true);
                }
                return;
            }
        }

        // No page had room, so a new page is appended with the item at (0, 0), and the pager
        // scrolls to that last position.
        addPage(added);
        ViewPager2 viewPager = (ViewPager2) this.binding.viewPager;
        viewPager.setCurrentItem(this.pages.size() - 1, true);
    }

    /**
     * Fades the root to transparent over 250 ms, then runs FadeEndAction.
     */
    public final void fadeOut() {
        if (this.isShowing) {
            ((RelativeLayout) this.binding.root).animate().alpha(0.0f).setDuration(250L).withEndAction(new FadeEndAction(this, (byte) 2)).start();
        }
    }

    /**
     * Removes one empty page, then restarts from the beginning by recursion, because changing the
     * list mid-iteration would invalidate the iterator. Each call removes at most one page, so the
     * recursion depth equals the number of empty pages. The index is read before removal so the
     * adapter is told the right position.
     */
    public final void removeEmptyPages() {
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ItemPage itemPage = (ItemPage) next;
            if (itemPage.isEmpty()) {
                int position = this.pages.indexOf(itemPage);
                this.pages.remove(itemPage);
                this.pagerAdapter.notifyItemRangeRemoved(position, 1);
                ((ViewDotPager) this.binding.dotPager).updateDots();
                removeEmptyPages();
                return;
            }
        }
    }

    /**
     * Removes itemMode from every page whose list contains it (matched by equals). Its views on a
     * bound page are removed at once; when z is true and the view is attached, they are instead
     * shrunk and faded over 250 ms with TaskRunner run at the end. The indexOfChild check skips
     * views no longer in the page. For an unbound page, findPageView requests a rebind instead.
     */
    public final void removeItem(ItemMode itemMode, boolean z) {
        Iterator pageIterator = this.pages.iterator();
        while (pageIterator.hasNext()) {
            Object next = pageIterator.next();
            ItemPage page = (ItemPage) next;
            if (page.getArrItem().contains(itemMode)) {
                page.getArrItem().remove(itemMode);
                PageView pageViewAt = findPageView(this.pages.indexOf(page), true);
                if (pageViewAt != null) {
                    Iterator it = pageViewAt.itemViews.iterator();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        BaseItemView baseItemView = (BaseItemView) next2;
                        if (Intrinsics.areEqual(baseItemView.getItemMode(), itemMode) && pageViewAt.indexOfChild(baseItemView) != -1) {
                            if (!z || !baseItemView.isAttachedToWindow()) {
                                pageViewAt.removeView(baseItemView);
                            } else {
                                baseItemView.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(250L).withEndAction(new TaskRunner(pageViewAt, baseItemView, (byte) 13)).start();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves edit mode first, which also saves the pages. If writing is allowed, auto-rotate is
     * then written back as 0 if it was locked before show, or 1 otherwise. The panel area is reset
     * without animation: the grid is visible and opaque, and the content layout is hidden and
     * emptied, so the next show starts on the grid.
     */
    public final void dismiss() {
        int accelerometerValue = 1;
        if (GradientPaths.editMode) {
            setEditMode(0);
        }
        if (this.isShowing) {
            if (GradientPaths.rotationLocked) {
                accelerometerValue = 0;
            }
            if (Settings.System.canWrite(this.service)) {
                Settings.System.putInt(this.service.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, accelerometerValue);
            }

            this.isShowing = false;
            RelativeLayout controlView = (RelativeLayout) this.binding.controlLayout;
            RelativeLayout contentView = (RelativeLayout) this.binding.contentLayout;
            controlView.setAlpha(1.0f);
            ((RelativeLayout) this.binding.controlLayout).setVisibility(View.VISIBLE);
            contentView.setAlpha(0.0f);
            contentView.setVisibility(View.GONE);
            contentView.removeAllViews();
            try {
                this.windowManager.removeView((RelativeLayout) this.binding.root);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes the pages under the same key the constructor reads, using apply so the write is done
     * in the background.
     */
    public final void savePages() {
        SharedPreferences prefs = this.service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ArrayList pageList = this.pages;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("arr_control_center", TypedHolder.toJson(pageList));
        editor.apply();
    }

    /**
     * Only BadgeView items on bound pages are updated. findPageView gets notify false here, so
     * unbound pages are skipped without a rebind.
     */
    public final void updateSliderStyle(int value, boolean highlighted) {
        int totalPages = this.pages.size();
        for (int pageIndex = 0; pageIndex < totalPages; pageIndex++) {
            PageView pageView = findPageView(pageIndex, false);
            if (pageView != null) {
                Iterator itemIterator = pageView.itemViews.iterator();

                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    BaseItemView item = (BaseItemView) next;
                    if (item instanceof BadgeView) {
                        BadgeView badge = (BadgeView) item;
                        badge.highlighted = highlighted;
                        badge.badgeCount = value;
                        badge.invalidate();
                    }
                }
            }
        }
    }

    /**
     * The global edit flag is true for any nonzero i, and every bound item's status animation
     * follows it (1 on, 0 off). The layout changes below take the entering branch only when i is
     * exactly 1.
     */
    public final void setEditMode(int i) {
        GradientPaths.editMode = i != 0;
        int pageCount = this.pages.size();
        for (int i2 = 0; i2 < pageCount; i2++) {
            PageView pageViewAt = findPageView(i2, true);
            if (pageViewAt != null) {
                Iterator it = pageViewAt.itemViews.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ((BaseItemView) next).setStatusAnim(GradientPaths.editMode ? 1 : 0);
                }
            }
        }

        if (i == 1) {
            // Header views slide up by this offset while they fade out.
            float rowOffset = -this.service.getResources().getDimension(R.dimen._10sdp);
            // A blank page is appended while editing; on leaving edit mode, removeEmptyPages drops
            // it again if it is still empty.
            addPage(null);
            ((ViewPager2) this.binding.viewPager).animate().setDuration(300L).translationY(-this.service.getResources().getDimension(R.dimen.tran_vp)).start();
            ((ViewStatusBar) this.binding.statusBar).animate().setDuration(300L).alpha(0.0f).translationY(rowOffset).start();
            ((ImageView) this.binding.addImage).animate().setDuration(300L).alpha(0.0f).translationY(rowOffset).start();
            ((ImageView) this.binding.imagePower).animate().setDuration(300L).alpha(0.0f).translationY(rowOffset).start();
            ((ViewAddItem) this.binding.addItemView).setVisibility(View.VISIBLE);
            // A tap on the page dots now opens the icon picker for the page on screen.
            ((ViewDotPager) this.binding.dotPager).setOnClickListener(new ClickListener2(this.iconPickerHandler.getValue(), (byte) 16));
            return;
        }
        // Exit path: empty pages are dropped before the layout is restored and the pages are
        // saved, so the saved list holds no empty pages.
        removeEmptyPages();
        ((ViewPager2) this.binding.viewPager).animate().setDuration(300L).translationY(0.0f).start();
        ((ViewStatusBar) this.binding.statusBar).animate().setDuration(300L).alpha(1.0f).translationY(0.0f).start();
        ((ImageView) this.binding.addImage).animate().setDuration(300L).alpha(1.0f).translationY(0.0f).start();
        ((ImageView) this.binding.imagePower).animate().setDuration(300L).alpha(1.0f).translationY(0.0f).start();
        ((ViewAddItem) this.binding.addItemView).setVisibility(View.GONE);
        savePages();
    }

    /**
     * Showing cross-fades over 250 ms: the content layout fades in with panelView added, the grid
     * fades out, and FadeEndAction runs afterwards. Without layout params, the panel fills the
     * content layout, and a null panelView does nothing. With showPanel false, the grid is made
     * visible and faded in while the content fades out.
     */
    public final void switchPanel(boolean showPanel, View panelView, RelativeLayout.LayoutParams layoutParams) {
        if (showPanel) {
            if (panelView != null) {
                if (layoutParams != null) {
                    ((RelativeLayout) this.binding.contentLayout).addView(panelView, layoutParams);
                } else {
                    ((RelativeLayout) this.binding.contentLayout).addView(panelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }

                ((RelativeLayout) this.binding.contentLayout).setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.contentLayout).animate().alpha(1.0f).setDuration(250L).withEndAction(null).start();
                ((RelativeLayout) this.binding.controlLayout).animate().alpha(0.0f).setDuration(250L).withEndAction(new FadeEndAction(this, (byte) 0)).start();
                return;
            }

            return;
        }

        ((RelativeLayout) this.binding.controlLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.controlLayout).animate().alpha(1.0f).setDuration(250L).withEndAction(null).start();
        ((RelativeLayout) this.binding.contentLayout).animate().alpha(0.0f).setDuration(250L).withEndAction(new FadeEndAction(this, (byte) 1)).start();
    }

    /**
     * Refreshes the status bar and the tracked status view. On bound pages it also refreshes every
     * item that is a RefreshableView or StatusIconsView; unbound pages are skipped without a
     * rebind.
     */
    public final void refreshWidgets() {
        ((ViewStatusBar) this.binding.statusBar).invalidate();
        StatusIconsView statusIconsView = this.statusRefresher;
        if (statusIconsView != null) {
            statusIconsView.refreshStatus();
        }

        int pageCount = this.pages.size();
        for (int i = 0; i < pageCount; i++) {
            PageView pageView = findPageView(i, false);
            if (pageView != null) {
                Iterator iterator = pageView.itemViews.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    BaseItemView baseItemView = (BaseItemView) next;
                    if (baseItemView instanceof RefreshableView) {
                        ((RefreshableView) baseItemView).refresh();
                    } else if (baseItemView instanceof StatusIconsView) {
                        ((StatusIconsView) baseItemView).refreshStatus();
                    }
                }
            }
        }
    }

    public final void applyBackground() {
        // Loads the saved status_control settings; a missing key, a parse error or a null result
        // falls back to default settings.
        SharedPreferences sharedPreferences = this.service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ItemStatusControl saved;
        if (sharedPreferences.contains("status_control")) {
            String json = sharedPreferences.getString("status_control", "");
            try {
                saved = (ItemStatusControl) new com.google.gson.Gson().fromJson(json, new ItemStatusControlToken().getType());
            } catch (Exception e) {
                saved = null;
            }
        } else {
            saved = null;
        }
        ItemStatusControl itemStatusControl = saved == null ? new ItemStatusControl(false, null, 3, null) : saved;

        // Copies into the existing statusControl object rather than replacing it, since the field
        // is final.
        this.statusControl.copyFrom(itemStatusControl);
        boolean blur = this.statusControl.isBlur();
        int sdkInt = Build.VERSION.SDK_INT;
        RequestOptions options;
        if (blur) {
            // On API 31 and newer, the blur is a RenderEffect on the ImageView with its radius
            // taken from resources, and Glide only center-crops. Older versions blur the bitmap
            // itself with BlurTransformation.
            if (sdkInt >= Build.VERSION_CODES.S) {
                float radius = this.service.getResources().getDimension(R.dimen.blur_image);
                ImageView image = (ImageView) this.binding.imageBackground;
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                image.setRenderEffect(MediaRecorderFactory.createBlurEffect(radius, radius));
                options = RequestOptions.centerCropTransform();
            } else {
                options = new RequestOptions().transform(new BlurTransformation(19, 3));
            }
        } else {
            // A RenderEffect stays on the view until cleared, so turning blur off must remove it
            // explicitly.
            if (sdkInt >= Build.VERSION_CODES.S) {
                MediaRecorderFactory.clearEffect((ImageView) this.binding.imageBackground);
            }
            options = RequestOptions.centerCropTransform();
        }

        String wallpaperUrl = this.statusControl.getWallpaperBackground();
        // A null or empty wallpaper falls back to the bundled default drawable.
        if (wallpaperUrl == null || wallpaperUrl.length() == 0) {
            Glide.with(this.service).load(R.drawable.im_bg_def).apply(options).into((ImageView) this.binding.imageBackground);
        } else {
            Glide.with(this.service).load(this.statusControl.getWallpaperBackground()).apply(options).into((ImageView) this.binding.imageBackground);
        }
    }

    /**
     * Does nothing while hidden. Otherwise it updates the five sliders of the volume panel if one
     * exists, then every volume item on bound pages. ViewVolume items recompute themselves, while
     * VolumeProgressView items reread the music stream's maximum and current level and redraw.
     */
    public final void refreshVolumes() {
        if (this.isShowing) {
            VolumePanel volumePanel = this.volumePanel;
            if (volumePanel != null) {
                VolumePanelBinding panelBinding = volumePanel.binding;
                ((ViewVolume) panelBinding.firstVolume).updateVolume(true);
                ((ViewVolume) panelBinding.thirdVolume).updateVolume(true);
                ((ViewVolume) panelBinding.fourthVolume).updateVolume(true);
                ((ViewVolume) panelBinding.fifthVolume).updateVolume(true);
                ((ViewVolume) panelBinding.secondVolume).updateVolume(true);
            }

            int pageCount = this.pages.size();
            for (int i = 0; i < pageCount; i++) {
                PageView pageView = findPageView(i, false);
                if (pageView != null) {
                    Iterator itemIterator = pageView.itemViews.iterator();
                    while (itemIterator.hasNext()) {
                        Object next = itemIterator.next();
                        BaseItemView baseItemView = (BaseItemView) next;
                        if (baseItemView instanceof ViewVolume) {
                            ((ViewVolume) baseItemView).updateVolume(true);
                        } else if (baseItemView instanceof VolumeProgressView) {
                            VolumeProgressView volumeProgressView = (VolumeProgressView) baseItemView;
                            AudioManager audioManager = volumeProgressView.audioManager;
                            volumeProgressView.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            volumeProgressView.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            volumeProgressView.invalidate();
                        }
                    }
                }
            }
        }
    }
}
