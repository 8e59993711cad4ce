/*
 * Builds and drives a full-screen lock screen shown as an accessibility overlay window. The
 * constructor inflates the layout, checks that every required child view exists, then wires
 * presenters, listeners and the notification list. Later calls move the screen between its resting
 * state and the password state by sliding the run layout and object view off-screen and fading the
 * password input in or out. Notifications go into a sorted list with a header entry, and widget
 * views are rebuilt from the current lock item. isShowing guards dismiss, scrollToTop and
 * onItemSelected.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewObj;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewDate;
import com.qmdeve.liquidglass.widget.LiquidGlassView;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LockScreenController
{
    public final ServiceAccessibility        service;
    public final CoroutineScope            settingsHolder;
    public final MultiDispatcher serviceHolder;
    public final WeatherLockscreenRenderer lockContext;
    public final LockScreenBinding views;
    /**
     * Widget views built by refreshWidgets, kept so that invalidateWidgets can redraw them without
     * rebuilding.
     */
    public final ArrayList<WidgetView> widgetViews = new ArrayList<>();
    public final WindowManager         windowManager;
    public final Handler               handler;
    public final KeyguardManager       keyguardManager;
    public final ItemStatusLock        statusLock;
    public final LockTimeRenderer timePresenter;
    public final BackgroundPresenter backgroundPresenter;
    /**
     * Screen height in pixels. It sets the overlay height and the distance the run layout and
     * object view slide when the password view opens or closes.
     */
    public final int                   screenHeight;
    public final WindowManager.LayoutParams layoutParams;
    public final Lazy notificationSource;
    public final LongPressRunnable     deferredTask;
    public final int itemSize;
    /**
     * Set back to false by dismiss. While false, scrollToTop jumps without animation and
     * onItemSelected launches the mode directly instead of animating.
     */
    public       boolean               isShowing = false;
    /**
     * The mode picked by showPasswordView or onItemSelected. hideContent clears it to null.
     */
    public       ItemMode              currentMode;
    /**
     * Read from the "unlockNow" key in the "app_setting" preferences during construction, and true
     * when the key is absent.
     */
    public       boolean               unlockNow = true;
    public       int                   scrollOffset;


    public LockScreenController(ServiceAccessibility service, CoroutineScope settingsHolder, WindowManager windowManager, WeatherLockscreenRenderer lockContext, MultiDispatcher serviceHolder)
    {
        this.service = service;
        this.settingsHolder = settingsHolder;
        this.windowManager = windowManager;
        this.lockContext = lockContext;
        this.serviceHolder = serviceHolder;

        // Inflated with no parent, because the root is later added to the window manager as its
        // own window.
        var _this = LayoutInflater.from(this.service).inflate(R.layout.layout_lock_screen, null, false);

        // Before each lookup, id is set to the view about to be searched. If a lookup returns
        // null, the nesting falls through to the error below, which then names exactly that
        // missing view.
        int id = R.id.layout_glass_un_lock;
        ConstraintLayout view = (ConstraintLayout) ViewBindings.findChildViewById(_this, R.id.layout_glass_un_lock);
        if (view != null)
        {
            id = R.id.layout_pass;
            ViewPassword input = (ViewPassword) ViewBindings.findChildViewById(_this, R.id.layout_pass);
            if (input != null)
            {
                id = R.id.layout_run;
                ConstraintLayout view2 = (ConstraintLayout) ViewBindings.findChildViewById(_this, R.id.layout_run);
                if (view2 != null)
                {
                    id = R.id.layout_time;
                    LinearLayout view3 = (LinearLayout) ViewBindings.findChildViewById(_this, R.id.layout_time);
                    if (view3 != null)
                    {
                        id = R.id.liquidGlassView;
                        LiquidGlassView background = (LiquidGlassView) ViewBindings.findChildViewById(_this, R.id.liquidGlassView);
                        if (background != null)
                        {
                            id = R.id.ll_count_notification;
                            LinearLayout view4 = (LinearLayout) ViewBindings.findChildViewById(_this, R.id.ll_count_notification);
                            if (view4 != null)
                            {
                                id = R.id.ll_time;
                                LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(_this, R.id.ll_time);
                                if (timeLayout != null)
                                {
                                    id = R.id.ll_widget_bot;
                                    LinearLayout bottomWidgetsLayout = (LinearLayout) ViewBindings.findChildViewById(_this, R.id.ll_widget_bot);
                                    if (bottomWidgetsLayout != null)
                                    {
                                        id = R.id.ll_widget_top;
                                        LinearLayout topWidgetsLayout = (LinearLayout) ViewBindings.findChildViewById(_this, R.id.ll_widget_top);
                                        if (topWidgetsLayout != null)
                                        {
                                            id = R.id.rl_bg;
                                            ConstraintLayout rootBackground = (ConstraintLayout) ViewBindings.findChildViewById(_this, R.id.rl_bg);
                                            if (rootBackground != null)
                                            {
                                                id = R.id.rv_notification;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(_this, R.id.rv_notification);
                                                if (recyclerView != null)
                                                {
                                                    id = R.id.space;
                                                    Space space = (Space) ViewBindings.findChildViewById(_this, R.id.space);
                                                    if (space != null)
                                                    {
                                                        id = R.id.tv_count_notification;
                                                        MyText notificationCountText = (MyText) ViewBindings.findChildViewById(_this, R.id.tv_count_notification);
                                                        if (notificationCountText != null)
                                                        {
                                                            id = R.id.tv_date;
                                                            ViewDate dateView = (ViewDate) ViewBindings.findChildViewById(_this, R.id.tv_date);
                                                            if (dateView != null)
                                                            {
                                                                id = R.id.v_alpha;
                                                                View v = ViewBindings.findChildViewById(_this, R.id.v_alpha);

                                                                if (v != null)
                                                                {
                                                                    id = R.id.v_bg;
                                                                    ViewBackground containerTopWidgets = (ViewBackground) ViewBindings.findChildViewById(_this, R.id.v_bg);
                                                                    if (containerTopWidgets != null)
                                                                    {
                                                                        id = R.id.v_divider_open;
                                                                        View v2 = ViewBindings.findChildViewById(_this, R.id.v_divider_open);
                                                                        if (v2 != null)
                                                                        {
                                                                            id = R.id.v_left;
                                                                            LiquidImageView leftImageView = (LiquidImageView) ViewBindings.findChildViewById(_this, R.id.v_left);
                                                                            if (leftImageView != null)
                                                                            {
                                                                                id = R.id.v_obj;
                                                                                ViewObj viewObj = (ViewObj) ViewBindings.findChildViewById(_this, R.id.v_obj);
                                                                                if (viewObj != null)
                                                                                {
                                                                                    id = R.id.v_open;
                                                                                    View v3 = ViewBindings.findChildViewById(_this, R.id.v_open);
                                                                                    if (v3 != null)
                                                                                    {
                                                                                        id = R.id.v_right;
                                                                                        LiquidImageView rightImageView = (LiquidImageView) ViewBindings.findChildViewById(_this, R.id.v_right);
                                                                                        if (rightImageView != null)
                                                                                        {
                                                                                            // Reached only when all twenty required views were
                                                                                            // found. The binding keeps them so the other methods
                                                                                            // can reach them through views.
                                                                                            views = new LockScreenBinding((ConstraintLayout) _this, input, view2, view3, background, view4,
                                                                                                    timeLayout,
                                                                                                    bottomWidgetsLayout, topWidgetsLayout, rootBackground, recyclerView,
                                                                                                    notificationCountText, dateView, v, containerTopWidgets, v2,
                                                                                                    leftImageView,
                                                                                                    viewObj, v3, rightImageView);
                                                                                            // Posting through the main looper keeps view work on
                                                                                            // the UI thread even when the caller runs on another
                                                                                            // thread.
                                                                                            handler = new Handler(this.service.getMainLooper());
                                                                                            keyguardManager = (KeyguardManager) this.service.getSystemService(Context.KEYGUARD_SERVICE);
                                                                                            statusLock = new ItemStatusLock(false, null, 0, false, 15, null);
                                                                                            // MODE_PRIVATE keeps this preferences file readable
                                                                                            // only by this app.
                                                                                            SharedPreferences sharedPreferences = this.service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                                                                                            unlockNow = sharedPreferences.getBoolean("unlockNow", true);
                                                                                            screenHeight = ContextUtil.getScreenHeight(this.service);
                                                                                            // Full-screen accessibility overlay window
                                                                                            layoutParams = new WindowManager.LayoutParams();
                                                                                            // This window type can only be added from an
                                                                                            // accessibility service, which is why the service's
                                                                                            // context and window manager are used.
                                                                                            layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
                                                                                            // FLAG_LAYOUT_NO_LIMITS lets the window extend past
                                                                                            // the screen decorations so it can cover the status
                                                                                            // and navigation bars. FLAG_LAYOUT_IN_SCREEN places
                                                                                            // it in screen coordinates.
                                                                                            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
                                                                                            layoutParams.gravity = Gravity.START | Gravity.TOP;
                                                                                            // A translucent format lets the transparent parts of
                                                                                            // the layout show what is underneath while it is
                                                                                            // drawn.
                                                                                            layoutParams.format = PixelFormat.TRANSLUCENT;
                                                                                            // Width and height are set to the measured screen
                                                                                            // size instead of MATCH_PARENT, so the window covers
                                                                                            // the whole display.
                                                                                            layoutParams.width = ContextUtil.getScreenWidth(this.service);
                                                                                            layoutParams.height = screenHeight;

                                                                                            // The notification adapter is created lazily on the
                                                                                            // first getAdapter call. Here, that call is the
                                                                                            // adapter setup a few lines below.
                                                                                            notificationSource = LazyKt.lazy(new PasswordCallback(this, (byte) 0));
                                                                                            backgroundPresenter = new BackgroundPresenter(rootBackground, serviceHolder);
                                                                                            itemSize =
                                                                                                    this.service.getResources().getDimensionPixelOffset(R.dimen.size_item_setting);
                                                                                            timePresenter = new LockTimeRenderer(this.service, settingsHolder, view3, rootBackground);
                                                                                            // The lock status starts with fixed defaults and is
                                                                                            // then overwritten with the stored status before the
                                                                                            // password input is given this object.
                                                                                            statusLock.copyFrom(new TypedHolder(this.service, (byte) 13).loadStatusLock());
                                                                                            // The top widget background and the object view take
                                                                                            // the same renderer, so both draw from one shared
                                                                                            // background source.
                                                                                            containerTopWidgets.setBackgroundManager(lockContext);
                                                                                            viewObj.setBackgroundManager(lockContext);
                                                                                            // The side buttons and the glass view take
                                                                                            // rootBackground as their backdrop, so each renders
                                                                                            // over the same root background.
                                                                                            leftImageView.setRoot(rootBackground);
                                                                                            rightImageView.setRoot(rootBackground);
                                                                                            background.setBackdropSource(rootBackground);
                                                                                            input.setupInput(statusLock, rootBackground);
                                                                                            // Both side buttons use one handler class; the byte
                                                                                            // argument tells the left one (0) from the right one
                                                                                            // (1).
                                                                                            leftImageView.setOnClickListener(new ItemClickHandler(this, (byte) 0));
                                                                                            rightImageView.setOnClickListener(new ItemClickHandler(this, (byte) 1));
                                                                                            // Touches on the open area go to a TouchListener
                                                                                            // that reports its result to this controller as kind
                                                                                            // 10. A confirmed password is reported as kind 9.
                                                                                            v3.setOnTouchListener(
                                                                                                            new TouchListener(this.service,
                                                                                                                    new EndResultListener(this,
                                                                                                                            (byte) 10)))
;
                                                                                            input.setPassConfirm(new EndResultListener(this, (byte) 9));
                                                                                            // ConcatAdapter shows the background presenter's
                                                                                            // rows ahead of the notification rows in a single
                                                                                            // list.
                                                                                            recyclerView.setAdapter(new ConcatAdapter(
                                                                                                    backgroundPresenter, getAdapter()));
                                                                                            // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                                            // false means items are not laid out in reverse.
                                                                                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                                                                                            recyclerView.addOnScrollListener(new ScrollCallback(
                                                                                                    this));
                                                                                            deferredTask = new LongPressRunnable(this, (byte) 15);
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
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. The message carries the resource name of the
        // id that failed.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(_this.getResources().getResourceName(id)));
        // If throwNullPointer ever returns, throw null raises a NullPointerException, so the
        // constructor can never finish with a view left unset.
        throw null;
    }

    /**
     * The first call creates the adapter through the lazy holder. Later calls return that same
     * instance.
     */
    public final NotificationAdapter getAdapter()
    {
        return (NotificationAdapter) notificationSource.getValue();
    }

    /**
     * Returns the screen from the password state to its resting state, with animation or at once.
     * The glass background fades out over 250 ms in both cases. For example, with screenHeight
     * 2400 the time view is moved 1200 px down as it fades.
     */
    public final void hideContent(boolean animate)
    {
        LockScreenBinding views = this.views;
        LiquidGlassView background = (LiquidGlassView) views.liquidGlassView;
        ViewObj viewObj = (ViewObj) views.vObj;
        final ViewPassword input = (ViewPassword) views.layoutPass;
        final View time = views.vAlpha;
        background.animate().alpha(0f).setDuration(250).withEndAction(new AnimationEndCallback(this, (byte) 2)).start();
        currentMode = null;
        final View layoutRun = (ConstraintLayout) views.layoutRun;
        int translation = screenHeight;
        // With animate false, the same end state is applied at once. The input is made INVISIBLE
        // directly, because no animation end action runs here.
        if (animate) {
            layoutRun.animate().translationY(0f).setDuration(300).start();
            viewObj.animate().translationY(0f).setDuration(300).start();
            time.animate().alpha(0f).translationY(translation / 2f).setDuration(300).start();
            input.animate().alpha(0f).setDuration(300).withEndAction(new AnimationEndCallback(this, (byte) 3)).start();
        }
        else {
            layoutRun.setTranslationY(0f);
            viewObj.setTranslationY(0f);
            time.setAlpha(0f);
            time.setTranslationY(translation / 2f);
            input.setAlpha(0f);
            input.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pushes the current time item into the date view and the time presenter, then hides the time
     * layout when the item is small.
     */
    public final void refreshTime(boolean animate)
    {
        LockScreenBinding views = this.views;
        ViewDate viewDate = (ViewDate) views.tvDate;
        WeatherLockscreenRenderer ctx = lockContext;
        ViewDate.applyItem(viewDate, ctx.item.getTimeItem(), ctx.scope);
        timePresenter.updateTime(animate, ctx.item.getTimeItem(), ctx);
        ViewUtil.hideIf((LinearLayout) views.layoutTime, ctx.item.getTimeItem().isSmall());
    }

    /**
     * Does nothing unless the screen is showing. The root is hidden and the flag cleared before
     * the window is removed.
     */
    public final void dismiss()
    {
        if (isShowing)
        {
            final LockScreenBinding views = this.views;
            ConstraintLayout root = (ConstraintLayout) views.root;
            root.setVisibility(View.GONE);
            isShowing = false;
            try
            {
                // removeView throws when the view is not attached, and that exception is caught so
                // a second removal does not crash.
                windowManager.removeView((ConstraintLayout) this.views.root);
            }
            catch (Exception unused)
            {
            }
        }
    }

    public final void refreshState()
    {
        // Refreshes the service's touch helper, then invalidates the vBg background so it redraws.
        service.touchHelper.refreshState();
        ((ViewBackground) views.vBg).invalidate();
    }

    public final void scrollToTop()
    {
        // The list scrolls smoothly only while the lock screen is visible; otherwise it jumps to
        // position 0. The time block's vertical offset is reset either way.
        if (isShowing)
        {
            ((RecyclerView) views.rvNotification).smoothScrollToPosition(0);
        }
        else
        {
            ((RecyclerView) views.rvNotification).scrollToPosition(0);
        }
        ((LinearLayout) views.llTime).setTranslationY(0f);
    }

    /**
     * Slides the run layout up and the object view down by a full screen height, then fades in the
     * time and password views over 300 ms. The input is made visible first so its fade can be
     * seen.
     */
    public final void showPasswordView(ItemMode item)
    {
        currentMode = item;
        final View layoutRun = (ConstraintLayout) views.layoutRun;
        int height = screenHeight;
        layoutRun.animate().translationY(-height).setDuration(300).start();
        ((ViewObj) views.vObj).animate().translationY(height).setDuration(300).start();
        views.vAlpha.animate().alpha(1f).translationY(0f).setDuration(300).start();
        ViewPassword input = (ViewPassword) views.layoutPass;
        input.setVisibility(View.VISIBLE);
        // Passing null means no end action is attached to this fade-in.
        input.animate().alpha(1f).setDuration(300).withEndAction(null).start();
    }

    /**
     * Stores the chosen mode, then either launches it through the service at once or, when the
     * screen is visible, animates the screen away first.
     */
    public final void onItemSelected(ItemMode item)
    {
        currentMode = item;

        if (!isShowing)
        {
            // A null item when not showing only clears currentMode and launches nothing.
            if (item != null)
            {
                ((ServiceAccessibility) serviceHolder.target).launchMode(item);
            }
        }
        else
        {
            // The run layout and object view slide apart by a screen height while the root fades
            // out. The end callback of kind 4 runs once the fade finishes.
            final View layoutRun = (ConstraintLayout) views.layoutRun;
            int height = screenHeight;
            layoutRun.animate().translationY(-height).setDuration(300).start();
            ((ViewObj) views.vObj).animate().translationY(height).setDuration(300).start();
            ((ConstraintLayout) views.root).animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new AnimationEndCallback(this, (byte) 4))
                    .start();
        }
    }

    /**
     * Counts of zero or less hide the counter. For example, n = 3 uses the plural string formatted
     * with 3, while n = 1 uses the singular string with the fixed value 1.
     */
    public final void updateNotificationCount(int n)
    {
        if (n <= 0)
        {
            ((LinearLayout) views.llCountNotification).setVisibility(View.GONE);
        }
        else
        {
            ((LinearLayout) views.llCountNotification).setVisibility(View.VISIBLE);
            String string;
            if (n > 1)
            {
                string = service.getString(R.string.count_notifications, n);
            }
            else
            {
                string = service.getString(R.string.count_notification, 1);
            }

            ((MyText) views.tvCountNotification).setText(string);
        }
    }

    /**
     * Rebuilds the lock screen from the current lock item: the time, the two side shortcut buttons
     * and the widget row.
     */
    public final void refreshWidgets()
    {
        WeatherLockscreenRenderer ctx = lockContext;
        ItemLock item = ctx.item;
        refreshTime(true);

        ItemMode item3 = item.getItemLeft();
        ItemMode item4 = item.getItemRight();

        LockScreenBinding views = this.views;

        LinearLayout layoutWidgetTop = (LinearLayout) views.layoutWidgetTop;

        LinearLayout layoutWidgetBot = (LinearLayout) views.layoutWidgetBot;

        LiquidImageView vLeft = (LiquidImageView) views.vLeft;

        // Glass rendering is turned off on both side buttons before their icons are replaced.
        vLeft.setEnableGlass(false);
        LiquidImageView vRight = (LiquidImageView) views.vRight;

        vRight.setEnableGlass(false);
        LiquidImageView leftImage = (LiquidImageView) views.vLeft;
        // Each side button is hidden when its slot holds no mode and given that mode's built-in
        // icon otherwise.
        boolean leftAbsent = item3 == null;
        ViewUtil.hideIf(leftImage, leftAbsent);

        LiquidImageView rightImage = vRight;
        ViewUtil.hideIf(rightImage, item4 == null);
        if (item3 != null)
        {
            leftImage.setImage(BitmapUtil.createIcon(item3.getType(), item3.getStyle(), false));
        }
        if (item4 != null)
        {
            rightImage.setImage(BitmapUtil.createIcon(item4.getType(), item4.getStyle(), false));
        }
        // Launched in the renderer's coroutine scope, so this method does not wait for the icons;
        // they arrive later through showIcons.
        BuildersKt.launch(ctx.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new NotificationIconLoader(
                        item3, this, item4,
                        null, (byte) 2
                ));

        ArrayList<WidgetView> widgetViews = this.widgetViews;
        widgetViews.clear();

        // Only one container is filled: the top row when the item has a custom layout, the bottom
        // row otherwise. Both are cleared so widgets from an earlier call never remain.
        LinearLayout container = item.hasCustomLayout() ? layoutWidgetTop : layoutWidgetBot;
        layoutWidgetBot.removeAllViews();
        layoutWidgetTop.removeAllViews();
        int margin = service.getResources().getDimensionPixelOffset(R.dimen.mar_item_widget);
        int pa = service.getResources().getDimensionPixelOffset(R.dimen.pa_all);
        // The usable width is the shorter screen side minus padding on both sides; for example,
        // min(1080, 2400) minus 2 × 40 gives 1000 px.
        int height = Math.min(
                service.getResources().getDisplayMetrics().widthPixels,
                service.getResources().getDisplayMetrics().heightPixels
        ) - (pa << 1);
        // Four widget slots fit in the shorter screen side
        int widgetWidth = (height - margin * 8) / 4;

        // Each new widget is drawn in the time item's color and added to widgetViews as well as to
        // the container.
        for (WidgetItem widgetItem : item.getWidgets()) {
            WidgetView it = new WidgetView(service);
            it.setEditMode(false);
            it.setItemWidget(widgetItem);
            it.setBackgroundManager(ctx);
            int color = item.getTimeItem().getColor();
            it.paint.setColor(color);
            it.invalidate();
            widgetViews.add(it);
            WidgetItem itemWidget = it.getItemWidget();
            int size = widgetWidth;
            // A big widget is 34/15 as wide as a normal one and the same height. With widgetWidth
            // 230, it is 230 × 34 / 15 = 521 px after integer division.
            if (itemWidget != null && itemWidget.isBig())
            {
                size = widgetWidth * 34 / 15;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, widgetWidth);
            // Margins go on the left and right only, matching the two margins per slot allowed for
            // in widgetWidth.
            params.setMargins(margin, 0, margin, 0);
            container.addView(it, params);
        }
        ((LinearLayout) views.llTime).post(new AnimationEndCallback(this, (byte) 0));
        ((RecyclerView) views.rvNotification).post(new AnimationEndCallback(this, (byte) 1));
    }

    /**
     * Replaces the whole notification list and updates the counter from the number of
     * notifications, which does not include the header.
     */
    public final void setNotifications(List items)
    {
        // An empty list first returns the list and time block to the top.
        if (items.isEmpty())
        {
            scrollToTop();
        }
        NotificationAdapter adapter = getAdapter();

        SortedList groupBase = adapter.itemList;
        // Batching makes the sorted list send one combined change to the adapter instead of one
        // per clear and add.
        groupBase.beginBatchedUpdates();
        groupBase.clear();
        if (!items.isEmpty())
        {
            // Header entry ahead of the notifications
            groupBase.add(new ItemGroup(1, Long.MAX_VALUE, "", null, 248));
            groupBase.addAll(items);
        }
        // Ending the batch sends the queued changes to the adapter in one go.
        groupBase.endBatchedUpdates();
        updateNotificationCount(items.size());
    }

    /** The app icons of "open app" shortcut items (NotificationIconLoader kind 2); null keeps the built-in icon. */
    public final void showIcons(android.graphics.Bitmap left, android.graphics.Bitmap right)
    {
        // Both bitmaps are loaded at the pa_image_action size. A null side is skipped and keeps
        // the icon it already has.
        int size = service.getResources().getDimensionPixelOffset(R.dimen.pa_image_action);
        if (left != null)
        {
            ((LiquidImageView) views.vLeft).loadBitmap(left, size);
        }
        if (right != null)
        {
            ((LiquidImageView) views.vRight).loadBitmap(right, size);
        }
    }

    /**
     * Redraws the widgets built by the last refreshWidgets call without rebuilding them.
     */
    public final void invalidateWidgets()
    {
        for (WidgetView widgetView : widgetViews)
        {
            widgetView.invalidate();
        }
    }
}
