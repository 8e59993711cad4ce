/*
 * Backs a RecyclerView in one of two modes, fixed by the constructor and kept in viewType. Mode 0
 * inflates app rows and sets each row's label and click listener. It also launches a coroutine per
 * bind and stores its Job on the holder, so a rebind or onViewRecycled cancels it. Mode 1 inflates
 * one PageView per ItemPage and rebuilds its children on every bind: each ItemMode picks a
 * BaseItemView subclass by type and style, takes geometry from the static GradientPaths sizes, is
 * bound, and is added at a size derived from its span. The three Object slots hold different types
 * per mode and are cast back according to viewType.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.control.item.ItemPage;
import com.zalvabex.ilock.os.service.control.view.progressbar.ViewVolume;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to 0 by the app-list constructor and to 1 by the page constructor. Every override
     * switches on it, and any value other than 0 takes the page branch.
     */
    public final byte viewType;
    /**
     * Holds the Context in mode 0 and the drag ItemMode in mode 1. It is the only slot not
     * declared final, yet the code here assigns it only in the constructors.
     */
    public Object primary;
    /**
     * Kept by reference, not copied: it holds AppInfo elements in mode 0 and ItemPage elements in
     * mode 1. getItemCount reads its size directly, so edits to the caller's list change the count
     * reported on the next call.
     */
    public final ArrayList items;
    /**
     * The CoroutineScope in mode 0 and the ProductDetailsParams in mode 1; onBindViewHolder casts
     * it according to viewType.
     */
    public final Object secondary;
    /**
     * The OnDelClickListener in mode 0. In mode 1 it is the ItemMonitor built by that constructor,
     * which every MonitorItemView created on bind passes to copyFrom.
     */
    public final Object tertiary;

    /**
     * App-list mode (viewType 0). primary holds the Context, secondary the scope that onBindViewHolder passes to
     * BuildersKt.launch when it starts an item load, and tertiary the delete listener. The cast in onBindViewHolder needs
     * exactly these types in these slots.
     */
    public HomeItemAdapter(Context context, ArrayList arrayList, CoroutineScope coroutineScope, OnDelClickListener onDelClickListener) {
        this.viewType = (byte) 0;
        this.primary = context;
        this.items = arrayList;
        this.secondary = coroutineScope;
        this.tertiary = onDelClickListener;
    }

    /**
     * Page mode (viewType 1); items must hold ItemPage objects. itemMode becomes the value passed
     * to setDrag on every child view, and productDetailsParams is handed to each PageView before
     * its children are bound.
     */
    public HomeItemAdapter(ArrayList arrayList, ItemMode itemMode, ProductDetailsParams productDetailsParams) {
        this.viewType = (byte) 1;
        this.items = arrayList;
        this.primary = itemMode;
        this.secondary = productDetailsParams;
        // One ItemMonitor is built per adapter from fixed arguments. It is shared as the source
        // for every MonitorItemView this adapter creates, across all pages and binds.
        this.tertiary = new ItemMonitor(0, false, false, 0L, 0L, 0.0f, 0.0f, null, 255, null);
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of the same items list: one row per AppInfo in mode 0 and one
        // page per ItemPage in mode 1.
        switch (viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        // Both branches cast the holder and the element according to viewType, and position i
        // indexes items directly.
        switch (this.viewType) {
            case 0: {
                // These casts hold only for holders made by this adapter's onCreateViewHolder in
                // mode 0 and for an items list of AppInfo; anything else throws
                // ClassCastException.
                AppViewHolder appHolder = (AppViewHolder) recyclerHolder;
                AppInfo appInfo = (AppInfo) this.items.get(i);
                OnDelClickListener onDelClickListener = (OnDelClickListener) this.tertiary;
                // A recycled holder can still carry the Job from its previous bind. Cancelling it
                // first stops an earlier item's load from running alongside the new one on the
                // same holder.
                Job job = appHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                // For holders made here, holderAdapter is this adapter. AppItemLoader receives it
                // together with the AppInfo and the holder, and it is the coroutine body handed to
                // launch.
                HomeItemAdapter holderAdapter = appHolder.adapter;
                // The job is stored on the holder so that the next bind, or onViewRecycled, can cancel it. The
                // scope is read from the holder's adapter, not from this, so both must be the same
                // mode-0 adapter.
                appHolder.job = BuildersKt.launch((CoroutineScope) holderAdapter.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppItemLoader(holderAdapter, appInfo, appHolder, null));
                // The label is set directly from AppInfo during the bind, independent of the
                // coroutine launched above.
                appHolder.labelView.setText(appInfo.label);
                // Each bind installs a new ClickDispatcher, replacing the previous listener, so a
                // click carries this position's AppInfo together with the delete listener from
                // tertiary.
                appHolder.clickView.setOnClickListener(new ClickDispatcher(onDelClickListener, appInfo, (byte) 4));
                return;
            }
            default: {
                // Page-mode bind: holders come from the default branch of onCreateViewHolder, and
                // items must hold ItemPage objects.
                PageViewHolder pageHolder = (PageViewHolder) recyclerHolder;
                ItemPage itemPage = (ItemPage) this.items.get(i);
                PageView pageView = pageHolder.pageView;
                HomeItemAdapter homeItemAdapter = pageHolder.adapter;
                // primary and tertiary are read once per bind, so every child on this page gets
                // the same drag ItemMode and the same shared ItemMonitor.
                ItemMode itemMode = (ItemMode) homeItemAdapter.primary;
                ItemMonitor itemMonitor = (ItemMonitor) homeItemAdapter.tertiary;
                // params must be set before the loop, because each child's bindItem reads
                // pageView.params rather than the adapter field.
                pageView.params = (ProductDetailsParams) homeItemAdapter.secondary;
                // The children from the holder's previous bind are dropped and itemViews is
                // cleared with them. Both then start empty and are filled with the same views in
                // the same order. Clearing only one would leave the list out of step with the
                // children.
                pageView.removeAllViews();
                ArrayList arrayList = pageView.itemViews;
                arrayList.clear();
                // One view is made per ItemMode in getArrItem, in list order; an empty page leaves
                // the PageView with no children.
                for (Object entry : itemPage.getArrItem()) {
                    ItemMode itemMode2 = (ItemMode) entry;
                    BaseItemView baseItemView;
                    // Each type, and for some types the style, picks a view class. Every unmatched
                    // type or style falls back to a plain BaseItemView, so each entry gets exactly
                    // one view and baseItemView is always assigned.
                    switch (itemMode2.getType()) {
                        case 1: {
                            Context context = pageView.getContext();
                            baseItemView = new ViewVolume(context, null, 6);
                            break;
                        }
                        case 2:
                            // Type 2 branches on style: 0, 1, 3 and 4 have their own classes, and
                            // any other style, 2 included, becomes a BaseItemView.
                            switch (itemMode2.getStyle()) {
                                case 0: {
                                    Context context = pageView.getContext();
                                    baseItemView = new SpinnerView(context);
                                    break;
                                }
                                case 1: {
                                    Context context = pageView.getContext();
                                    BadgeView badgeView = new BadgeView(context, null);
                                    baseItemView = badgeView;
                                    // badgeCount is set right after construction, before bindItem
                                    // runs for this view.
                                    badgeView.badgeCount = -1;
                                    break;
                                }
                                case 3: {
                                    Context context = pageView.getContext();
                                    baseItemView = new SettingStyle3View(context);
                                    break;
                                }
                                case 4: {
                                    Context context = pageView.getContext();
                                    ScreenTimeoutView timeoutView = new ScreenTimeoutView(context, null);
                                    baseItemView = timeoutView;
                                    // The timeout text is set on the view directly, before
                                    // bindItem runs.
                                    timeoutView.timeoutText = "2m";
                                    // contentSize is one cell width minus sizeK on each side,
                                    // truncated to int. With widthA 200 and sizeK 10 it is 180.
                                    int contentSize = (int) (GradientPaths.widthA - (GradientPaths.sizeK * 2.0f));
                                    timeoutView.contentSize = contentSize;
                                    // strokePaint is a static Paint, not a copy. The fill style,
                                    // colour -1 (0xFFFFFFFF in ARGB, opaque white), alignment,
                                    // size and typeface set here apply to every other user of
                                    // GradientPaths.strokePaint, and the FloatingTextPanel
                                    // receives that same instance.
                                    Paint paint = GradientPaths.strokePaint;
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor(-1);
                                    paint.setTextAlign(Paint.Align.LEFT);
                                    // The text size is 3.4 percent of the display width in pixels;
                                    // on a 1080-pixel-wide display that is 36.72.
                                    paint.setTextSize(timeoutView.getResources().getDisplayMetrics().widthPixels * 3.4f / 100.0f);
                                    paint.setTypeface(FontLoader.getTypeface(context));
                                    FloatingTextPanel textFitter = new FloatingTextPanel(paint);
                                    timeoutView.textFitter = textFitter;
                                    String string = context.getString(R.string.screen_timeout);
                                    // Both bounds use integer arithmetic over 632:
                                    // contentSize·732/632, and contentSize·512/632, since the
                                    // shift by 9 multiplies by 512. For contentSize 180 these are
                                    // 131760/632 = 208 and 92160/632 = 145, each truncated.
                                    timeoutView.lines = textFitter.layoutText(contentSize * 732 / 632, (contentSize << 9) / 632, string);
                                    break;
                                }
                                default: {
                                    Context context = pageView.getContext();
                                    baseItemView = new BaseItemView(context, null);
                                    break;
                                }
                            }
                            break;
                        case 3:
                            // Type 3 uses Type3ItemView only for style 0; every other style gets a
                            // BaseItemView.
                            if (itemMode2.getStyle() != 0) {
                                Context context = pageView.getContext();
                                baseItemView = new BaseItemView(context, null);
                                break;
                            }
                            baseItemView = new Type3ItemView(pageView.getContext(), null);
                            break;
                        case 9:
                            // Type 9 recognises only styles 50 and 60; any other style gets a
                            // BaseItemView.
                            switch (itemMode2.getStyle()) {
                                case 50: {
                                    Context context2 = pageView.getContext();
                                    baseItemView = new MinorStatusIconsView(context2);
                                    break;
                                }
                                case 60: {
                                    Context context3 = pageView.getContext();
                                    baseItemView = new StatusIconsView(context3);
                                    break;
                                }
                                default: {
                                    Context context4 = pageView.getContext();
                                    baseItemView = new BaseItemView(context4, null);
                                    break;
                                }
                            }
                            break;
                        // Type 10 always uses Type10ItemView, whatever its style.
                        case 10: {
                            Context context = pageView.getContext();
                            baseItemView = new Type10ItemView(context);
                            break;
                        }
                        case 11:
                            // Type 11 uses Type11ItemView for style 0 and Type11AltItemView for
                            // every other style, so this type has no BaseItemView fallback.
                            if (itemMode2.getStyle() != 0) {
                                Context context = pageView.getContext();
                                baseItemView = new Type11AltItemView(context, null);
                                break;
                            }
                            baseItemView = new Type11ItemView(pageView.getContext());
                            break;
                        case 12:
                            // Type 12 styles 1, 2, 4 and 5 are sized here from widthA, widthB and
                            // sizeK. Styles 3 and 6 use constructors with no extra setup, and any
                            // other style becomes a BaseItemView.
                            switch (itemMode2.getStyle()) {
                                case 1: {
                                    Context context = pageView.getContext();
                                    MusicCompactView musicView = new MusicCompactView(context, (byte) 0);
                                    baseItemView = musicView;
                                    float widthA = GradientPaths.widthA;
                                    float sizeK = GradientPaths.sizeK;
                                    // This style is a square two cells wide: size is 2·widthA, and
                                    // sizeIn removes sizeK on each side. Later positions are
                                    // sizeIn·n/480 plus sizeK. With widthA 250 and sizeK 5, size
                                    // is 500 and sizeIn is 490.
                                    float size = widthA * 2.0f;
                                    musicView.setSizeIn(size - sizeK * 2.0f);
                                    musicView.setRaIcon(musicView.getSizeIn() * 42.0f / 480.0f);
                                    // For the example, drawInset = 490·45/480 + 5 = 50.94. After
                                    // int truncation, rectDraw runs from 50 to 449 across and from
                                    // 0 to 500 down.
                                    float drawInset = musicView.getSizeIn() * 45.0f / 480.0f + sizeK;
                                    musicView.getRectDraw().set((int) drawInset, 0, (int) (size - drawInset), (int) size);
                                    musicView.setSizeTitle(0.18f);
                                    musicView.setSizeAlbum(0.18f);
                                    musicView.setYTitle(musicView.getSizeIn() * 276.0f / 480.0f + sizeK);
                                    musicView.setYAlbum(musicView.getSizeIn() * 340.0f / 480.0f + sizeK);
                                    float iconLeft = musicView.getSizeIn() * 45.0f / 480.0f + sizeK;
                                    float iconSize = musicView.getSizeIn() * 165.0f / 480.0f;
                                    // iconLeft equals drawInset, so the icon square shares the
                                    // draw rectangle's left edge. For the example it spans 50.94
                                    // to 219.38 on both axes, with iconSize 168.44.
                                    RectF rectIcon = musicView.getRectIcon();
                                    float iconRight = iconSize + iconLeft;
                                    rectIcon.set(iconLeft, iconLeft, iconRight, iconRight);
                                    // The rounded path is built from rectIcon and raIcon as they
                                    // stand at this call, so both must already be set. Changing
                                    // either later leaves the added contour as it was.
                                    musicView.getPathBm().addRoundRect(musicView.getRectIcon(), musicView.getRaIcon(), musicView.getRaIcon(), Path.Direction.CW);
                                    float audioSize = musicView.getSizeIn() * 128.0f / 480.0f;
                                    RectF rectAudio = musicView.getRectAudio();
                                    // The audio square mirrors the icon: its right edge sits
                                    // iconLeft in from size. In the example its right edge is
                                    // 449.06 and its left 318.40, with audioSize 130.67.
                                    float audioRight = size - iconLeft;
                                    rectAudio.set(audioRight - audioSize, iconLeft, audioRight, audioSize + iconLeft);
                                    musicView.setSizeEmpty(0.18f);
                                    // 31/48 equals 310/480, so this value stays on the same 480
                                    // grid as the others.
                                    musicView.setYEmpty(musicView.getSizeIn() * 31.0f / 48.0f + sizeK);
                                    // All three buttons share buttonTop and a square side of
                                    // sizeIn/4.8, which is 100/480 of sizeIn. With sizeIn 490, the
                                    // top is (int)(361.38 + 5) = 366 and the side is 102.08. The
                                    // left edges sit at grid columns 52, 190 (written as 19/48)
                                    // and 328.
                                    int buttonTop = (int) (musicView.getSizeIn() * 354.0f / 480.0f + sizeK);
                                    float buttonSize = musicView.getSizeIn() / 4.8f;
                                    Drawable dPre = musicView.getDPre();
                                    // Each drawable is positioned only when its getter returns
                                    // non-null, and a null one is skipped. Only dPause depends on
                                    // another drawable's bounds, those of dPlay.
                                    if (dPre != null) {
                                        dPre.setBounds((int) (musicView.getSizeIn() * 52.0f / 480.0f + sizeK), buttonTop, (int) (musicView.getSizeIn() * 52.0f / 480.0f + sizeK + buttonSize), (int) (buttonTop + buttonSize));
                                    }
                                    Drawable dpNex = musicView.getDPNex();
                                    if (dpNex != null) {
                                        dpNex.setBounds((int) (musicView.getSizeIn() * 328.0f / 480.0f + sizeK), buttonTop, (int) (musicView.getSizeIn() * 328.0f / 480.0f + sizeK + buttonSize), (int) (buttonTop + buttonSize));
                                    }
                                    Drawable dPlay = musicView.getDPlay();
                                    if (dPlay != null) {
                                        dPlay.setBounds((int) (musicView.getSizeIn() * 19.0f / 48.0f + sizeK), buttonTop, (int) (musicView.getSizeIn() * 19.0f / 48.0f + sizeK + buttonSize), (int) (buttonTop + buttonSize));
                                    }
                                    // dPause copies dPlay's final bounds, so this must come after
                                    // dPlay.setBounds. If dPlay is null, dPause gets no bounds
                                    // here.
                                    Drawable drawable = musicView.getDPlay();
                                    if (drawable != null) {
                                        Drawable dPause = musicView.getDPause();
                                        if (dPause != null) {
                                            dPause.setBounds(drawable.getBounds());
                                        }
                                    }
                                    break;
                                }
                                case 2: {
                                    Context context = pageView.getContext();
                                    MusicCompactView musicView = new MusicCompactView(context, (byte) 1);
                                    baseItemView = musicView;
                                    float widthA = GradientPaths.widthA;
                                    float sizeK = GradientPaths.sizeK;
                                    // fullWidth is four cells plus the three gaps between them,
                                    // the same width the span formula below gives for spanX 4.
                                    // innerWidth removes sizeK on each side. With widthA 250,
                                    // widthB 10 and sizeK 5, fullWidth is 1030, innerWidth is 1020
                                    // and sizeIn is 240.
                                    float fourCells = GradientPaths.widthA * 4.0f;
                                    float fullWidth = GradientPaths.widthB * 3.0f + fourCells;
                                    float doubleK = sizeK * 2.0f;
                                    float innerWidth = fullWidth - doubleK;
                                    musicView.setSizeIn(widthA - doubleK);
                                    // This style uses two bases. Vertical values and rectDraw use
                                    // sizeIn over 216 or 109, while the left edges of the icon and
                                    // the audio square use innerWidth over 506. For the example,
                                    // rectDraw spans 236.11 to 649.44 across and 0 to widthA down.
                                    float drawLeft = musicView.getSizeIn() * 208.0f / 216.0f + sizeK;
                                    musicView.getRectDraw().set((int) drawLeft, 0, (int) (musicView.getSizeIn() * 580.0f / 216.0f + sizeK), (int) widthA);
                                    musicView.setSizeTitle(0.18f);
                                    musicView.setSizeAlbum(0.18f);
                                    musicView.setYTitle(musicView.getSizeIn() * 95.0f / 216.0f + sizeK);
                                    musicView.setYAlbum(musicView.getSizeIn() * 165.0f / 216.0f + sizeK);
                                    // The icon's left edge is 16/506 of innerWidth plus sizeK,
                                    // 37.25 in the example, and its side is 155.22. Its top is
                                    // (widthA − iconSize)/2, which centres it in one cell height:
                                    // 47.39 for widthA 250.
                                    float iconLeft = 16.0f * innerWidth / 506.0f + sizeK;
                                    float iconSize = 77.0f * innerWidth / 506.0f;
                                    RectF rectIcon = musicView.getRectIcon();
                                    float iconHeight = GradientPaths.widthA;
                                    rectIcon.set(iconLeft, (iconHeight - iconSize) / 2.0f, iconLeft + iconSize, (iconHeight + iconSize) / 2.0f);
                                    // raIcon is set before addRoundRect reads it; with sizeIn 240
                                    // it is 33.03.
                                    musicView.setRaIcon(musicView.getSizeIn() * 15.0f / 109.0f);
                                    musicView.getPathBm().addRoundRect(musicView.getRectIcon(), musicView.getRaIcon(), musicView.getRaIcon(), Path.Direction.CW);
                                    // audioSize = 240·63/109 = 138.72 and audioLeft = 1020·425/506
                                    // + 5 = 861.72. The audio square is centred vertically in
                                    // widthA, like the icon.
                                    float audioSize = musicView.getSizeIn() * 63.0f / 109.0f;
                                    float audioLeft = innerWidth * 425.0f / 506.0f + sizeK;
                                    musicView.getSizeIn();
                                    RectF rectAudio = musicView.getRectAudio();
                                    float audioHeight = GradientPaths.widthA;
                                    rectAudio.set(audioLeft, (audioHeight - audioSize) / 2.0f, audioLeft + audioSize, (audioHeight + audioSize) / 2.0f);
                                    musicView.setSizeEmpty(0.18f);
                                    musicView.setYEmpty(musicView.getSizeIn() * 126.0f / 216.0f + sizeK);
                                    // This style positions dpNex and dPlay on the 216 base with
                                    // sizeK added; dPre gets no bounds in this branch.
                                    Drawable dpNex = musicView.getDPNex();
                                    if (dpNex != null) {
                                        dpNex.setBounds((int) (musicView.getSizeIn() * 700.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 59.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 800.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 159.0f / 216.0f + sizeK));
                                    }
                                    Drawable dPlay = musicView.getDPlay();
                                    if (dPlay != null) {
                                        dPlay.setBounds((int) (musicView.getSizeIn() * 581.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 62.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 675.0f / 216.0f + sizeK), (int) (musicView.getSizeIn() * 156.0f / 216.0f + sizeK));
                                    }
                                    // As in style 1, dPause takes dPlay's bounds after they are
                                    // set.
                                    Drawable drawable = musicView.getDPlay();
                                    if (drawable != null) {
                                        Drawable dPause = musicView.getDPause();
                                        if (dPause != null) {
                                            dPause.setBounds(drawable.getBounds());
                                        }
                                    }
                                    break;
                                }
                                case 3: {
                                    Context context = pageView.getContext();
                                    baseItemView = new MusicPlayerView(context);
                                    break;
                                }
                                case 4: {
                                    Context context = pageView.getContext();
                                    MusicControlView controlView = new MusicControlView(context, (byte) 0);
                                    baseItemView = controlView;
                                    float widthA = GradientPaths.widthA;
                                    float sizeK = GradientPaths.sizeK;
                                    // sizeIn spans four cell widths minus sizeK on each side and
                                    // leaves widthB out, and rectDraw's bottom is two cell
                                    // heights. With widthA 250 and sizeK 5, sizeIn is 990.
                                    controlView.setSizeIn(4.0f * widthA - sizeK * 2.0f);
                                    controlView.setRaIcon(controlView.getSizeIn() * 31.0f / 1008.0f);
                                    controlView.setHeightOutput(controlView.getSizeIn() * 103.0f / 1008.0f);
                                    controlView.setTopOutput(controlView.getSizeIn() * 829.0f / 1008.0f + sizeK);
                                    // The scaleFromSizeIn calls take a grid value with the 1008 base
                                    // and sizeK. The nearby inline sums work out sizeIn × n / 1008
                                    // + sizeK. Both forms sit side by side for values on the same
                                    // grid.
                                    controlView.getRectDraw().set((int) StringUtils2.scaleFromSizeIn(controlView, 377.0f, 1008.0f, sizeK), 0, (int) StringUtils2.scaleFromSizeIn(controlView, 834.0f, 1008.0f, sizeK), (int) (widthA * 2.0f));
                                    controlView.setSizeTitle(0.19f);
                                    controlView.setSizeAlbum(0.19f);
                                    // Title and album rows sit at 197 and 266 on the 1008 grid,
                                    // with the time text at 488. For sizeIn 990 these come to
                                    // 198.48, 266.25 and 484.29 once sizeK 5 is added.
                                    controlView.setYTitle(controlView.getSizeIn() * 197.0f / 1008.0f + sizeK);
                                    controlView.setYAlbum(controlView.getSizeIn() * 266.0f / 1008.0f + sizeK);
                                    controlView.setTopTextTime(controlView.getSizeIn() * 488.0f / 1008.0f + sizeK);
                                    // The icon's left edge and top are both 76/1008 of sizeIn plus
                                    // sizeK, and its side is 261/1008. For sizeIn 990 that is a
                                    // 256.34-wide square starting at 79.64.
                                    float iconLeft = controlView.getSizeIn() * 76.0f / 1008.0f + sizeK;
                                    float iconSize = controlView.getSizeIn() * 261.0f / 1008.0f;
                                    RectF rectIcon = controlView.getRectIcon();
                                    float iconRight = iconSize + iconLeft;
                                    rectIcon.set(iconLeft, iconLeft, iconRight, iconRight);
                                    controlView.getPathBm().addRoundRect(controlView.getRectIcon(), controlView.getRaIcon(), controlView.getRaIcon(), Path.Direction.CW);
                                    controlView.getRectAudio().set(StringUtils2.scaleFromSizeIn(controlView, 364.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 829.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 644.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 932.0f, 1008.0f, sizeK));
                                    controlView.setSizeEmpty(0.18f);
                                    controlView.setYEmpty(controlView.getSizeIn() * 234.0f / 1008.0f + sizeK);
                                    // For the example, buttonTop is (int)(990·511/1008 + 5) = 506
                                    // and buttonSize is 154.20. Each button's grid columns are 157
                                    // wide (175–332, 425–582, 676–833), matching buttonSize's
                                    // 157/1008, so all three buttons are squares.
                                    int buttonTop = (int) (controlView.getSizeIn() * 511.0f / 1008.0f + sizeK);
                                    float buttonSize = controlView.getSizeIn() * 157.0f / 1008.0f;
                                    Drawable dPre = controlView.getDPre();
                                    if (dPre != null) {
                                        dPre.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 175.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 332.0f, 1008.0f, sizeK), (int) (buttonTop + buttonSize));
                                    }
                                    Drawable dpNex = controlView.getDPNex();
                                    if (dpNex != null) {
                                        dpNex.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 676.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 833.0f, 1008.0f, sizeK), (int) (buttonTop + buttonSize));
                                    }
                                    Drawable dPlay = controlView.getDPlay();
                                    if (dPlay != null) {
                                        dPlay.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 425.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 582.0f, 1008.0f, sizeK), (int) (buttonTop + buttonSize));
                                    }
                                    Drawable drawable = controlView.getDPlay();
                                    if (drawable != null) {
                                        Drawable dPause = controlView.getDPause();
                                        if (dPause != null) {
                                            dPause.setBounds(drawable.getBounds());
                                        }
                                    }
                                    controlView.getRectProgress().set(StringUtils2.scaleFromSizeIn(controlView, 85.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 394.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 923.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 444.0f, 1008.0f, sizeK));
                                    // The volume drawables are loaded from resources on every bind
                                    // and then positioned. Their bounds are 60-unit squares at
                                    // columns 67 and 868 on rows 730 to 790, and rectVolume lies
                                    // between them.
                                    controlView.setDVolumeDown(context.getDrawable(R.drawable.ic_new_volume_down));
                                    controlView.setDVolumeUp(context.getDrawable(R.drawable.ic_new_volume_up));
                                    Drawable dVolumeDown = controlView.getDVolumeDown();
                                    if (dVolumeDown != null) {
                                        dVolumeDown.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 67.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 730.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 127.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 790.0f, 1008.0f, sizeK));
                                    }
                                    Drawable dVolumeUp = controlView.getDVolumeUp();
                                    if (dVolumeUp != null) {
                                        dVolumeUp.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 868.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 730.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 928.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 790.0f, 1008.0f, sizeK));
                                    }
                                    controlView.getRectVolume().set(StringUtils2.scaleFromSizeIn(controlView, 159.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 734.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 823.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 784.0f, 1008.0f, sizeK));
                                    controlView.getRectWave().set(StringUtils2.scaleFromSizeIn(controlView, 868.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 176.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 930.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 238.0f, 1008.0f, sizeK));
                                    break;
                                }
                                case 5: {
                                    Context context = pageView.getContext();
                                    MusicControlView controlView = new MusicControlView(context, (byte) 1);
                                    baseItemView = controlView;
                                    float widthA = GradientPaths.widthA;
                                    float sizeK = GradientPaths.sizeK;
                                    // Animation is switched off for this style before any of its
                                    // geometry is set.
                                    baseItemView.setEnableAnim(false);
                                    // sizeIn is the full four-cell width with its three gaps, less
                                    // sizeK on each side. With widthA 250, widthB 10 and sizeK 5
                                    // it is 1020, and rectDraw's bottom is eight cell heights,
                                    // 2000.
                                    float fullWidth = GradientPaths.widthB * 3.0f + 4.0f * widthA;
                                    float doubleK = sizeK * 2.0f;
                                    controlView.setSizeIn(fullWidth - doubleK);
                                    controlView.setHeightOutput(controlView.getSizeIn() * 103.0f / 1008.0f);
                                    controlView.setTopOutput(controlView.getSizeIn() * 1612.0f / 1008.0f + sizeK);
                                    controlView.setRaIcon(controlView.getSizeIn() * 33.0f / 1008.0f);
                                    controlView.getRectDraw().set((int) StringUtils2.scaleFromSizeIn(controlView, 76.0f, 1008.0f, sizeK), 0, (int) StringUtils2.scaleFromSizeIn(controlView, 831.0f, 1008.0f, sizeK), (int) (widthA * 8.0f));
                                    controlView.setSizeTitle(0.19f);
                                    controlView.setSizeAlbum(0.19f);
                                    // This style mixes bases. Text rows, the icon, buttonTop,
                                    // rectProgress and the rows of rectWave use 506. Output, empty
                                    // text, button size, audio size and the volume row use 1008.
                                    // Each grid number must be scaled against the base written
                                    // beside it.
                                    controlView.setYTitle(controlView.getSizeIn() * 505.0f / 506.0f + sizeK);
                                    controlView.setYAlbum(controlView.getSizeIn() * 542.0f / 506.0f + sizeK);
                                    controlView.setTopTextTime(controlView.getSizeIn() * 580.0f / 506.0f + sizeK);
                                    // The icon side is 415/506 of sizeIn, centred horizontally,
                                    // and its top equals its left. For sizeIn 1020 it is 836.56
                                    // wide and starts at 96.72.
                                    float iconSize = controlView.getSizeIn() * 415.0f / 506.0f;
                                    float iconLeft = (controlView.getSizeIn() - iconSize) / 2.0f + sizeK;
                                    RectF rectIcon = controlView.getRectIcon();
                                    float iconRight = iconSize + iconLeft;
                                    rectIcon.set(iconLeft, iconLeft, iconRight, iconRight);
                                    controlView.getPathBm().addRoundRect(controlView.getRectIcon(), controlView.getRaIcon(), controlView.getRaIcon(), Path.Direction.CW);
                                    controlView.setSizeEmpty(0.18f);
                                    controlView.setYEmpty(controlView.getSizeIn() * 1076.0f / 1008.0f + sizeK);
                                    float buttonSize = controlView.getSizeIn() * 157.0f / 1008.0f;
                                    // buttonTop is truncated first (1225.61 + 5 gives 1230 in the
                                    // example), and its float copy is reused, so every button's
                                    // bottom and the audio centre come from the same integer top.
                                    // buttonCenterY is 1230 + 158.87/2 = 1309.43.
                                    int buttonTop = (int) StringUtils2.scaleFromSizeIn(controlView, 608.0f, 506.0f, sizeK);
                                    float buttonTopF = buttonTop;
                                    float buttonCenterY = buttonSize / 2.0f + buttonTopF;
                                    float audioSize = controlView.getSizeIn() * 103.0f / 1008.0f;
                                    RectF rectAudio = controlView.getRectAudio();
                                    // The audio square ends at sizeIn − 2·sizeK and is centred
                                    // vertically on buttonCenterY. For the example it spans 905.77
                                    // to 1010 across, with audioSize 104.23.
                                    float audioRight = controlView.getSizeIn() - doubleK;
                                    float halfAudio = audioSize / 2.0f;
                                    rectAudio.set(audioRight - audioSize, buttonCenterY - halfAudio, controlView.getSizeIn() - doubleK, buttonCenterY + halfAudio);
                                    Drawable dPre = controlView.getDPre();
                                    if (dPre != null) {
                                        dPre.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 175.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 332.0f, 1008.0f, sizeK), (int) (buttonTopF + buttonSize));
                                    }
                                    Drawable dpNex = controlView.getDPNex();
                                    if (dpNex != null) {
                                        dpNex.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 676.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 833.0f, 1008.0f, sizeK), (int) (buttonTopF + buttonSize));
                                    }
                                    Drawable dPlay = controlView.getDPlay();
                                    if (dPlay != null) {
                                        dPlay.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 425.0f, 1008.0f, sizeK), buttonTop, (int) StringUtils2.scaleFromSizeIn(controlView, 582.0f, 1008.0f, sizeK), (int) (buttonTopF + buttonSize));
                                    }
                                    Drawable drawable = controlView.getDPlay();
                                    if (drawable != null) {
                                        Drawable dPause = controlView.getDPause();
                                        if (dPause != null) {
                                            dPause.setBounds(drawable.getBounds());
                                        }
                                    }
                                    controlView.getRectProgress().set(StringUtils2.scaleFromSizeIn(controlView, 100.0f, 506.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 560.0f, 506.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 406.0f, 506.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 590.0f, 506.0f, sizeK));
                                    controlView.setDVolumeDown(context.getDrawable(R.drawable.ic_new_volume_down));
                                    controlView.setDVolumeUp(context.getDrawable(R.drawable.ic_new_volume_up));
                                    Drawable dVolumeDown = controlView.getDVolumeDown();
                                    if (dVolumeDown != null) {
                                        // The volume row sits at grid rows 1380 to 1440 on base
                                        // 1008, in the same columns as in style 4.
                                        dVolumeDown.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 67.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 1380.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 127.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 1440.0f, 1008.0f, sizeK));
                                    }
                                    Drawable dVolumeUp = controlView.getDVolumeUp();
                                    if (dVolumeUp != null) {
                                        dVolumeUp.setBounds((int) StringUtils2.scaleFromSizeIn(controlView, 868.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 1380.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 928.0f, 1008.0f, sizeK), (int) StringUtils2.scaleFromSizeIn(controlView, 1440.0f, 1008.0f, sizeK));
                                    }
                                    controlView.getRectVolume().set(StringUtils2.scaleFromSizeIn(controlView, 159.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 1384.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 823.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 1434.0f, 1008.0f, sizeK));
                                    controlView.getRectWave().set(StringUtils2.scaleFromSizeIn(controlView, 868.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 500.0f, 506.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 930.0f, 1008.0f, sizeK), StringUtils2.scaleFromSizeIn(controlView, 533.0f, 506.0f, sizeK));
                                    break;
                                }
                                case 6: {
                                    Context context = pageView.getContext();
                                    // Style 6 uses the one-argument MusicControlView constructor
                                    // and gets no geometry here. Styles 4 and 5 pass a byte and
                                    // are sized above.
                                    baseItemView = new MusicControlView(context);
                                    break;
                                }
                                default: {
                                    Context context = pageView.getContext();
                                    baseItemView = new BaseItemView(context, null);
                                    break;
                                }
                            }
                            break;
                        case 13: {
                            Context context = pageView.getContext();
                            MonitorItemView monitorItemView = new MonitorItemView(context);
                            baseItemView = monitorItemView;
                            // Every MonitorItemView on every page passes the one ItemMonitor from
                            // tertiary to copyFrom. invalidate() then requests a redraw of the new
                            // view before bindItem runs.
                            monitorItemView.itemMonitor.copyFrom(itemMonitor);
                            baseItemView.invalidate();
                            break;
                        }
                        default: {
                            Context context = pageView.getContext();
                            baseItemView = new BaseItemView(context, null);
                            break;
                        }
                    }
                    // Binding runs after the type-specific setup, so the values set above are
                    // already on the view when bindItem receives the entry and the page's params.
                    // setDrag then gets the drag ItemMode shared across the adapter.
                    baseItemView.bindItem(itemMode2, pageView.params);
                    baseItemView.setDrag(itemMode);
                    // Span size: cell widths plus the gaps between the spanned cells
                    float spanWidth = GradientPaths.widthA * itemMode2.getSpanX();
                    // For spanX 2 with widthA 250 and widthB 10, the width is 2·250 + 10·1 = 510;
                    // spanX 1 gives 250 with no gap. The height follows the same rule with spanY.
                    int width = (int) (GradientPaths.widthB * (itemMode2.getSpanX() - 1) + spanWidth);
                    float spanHeight = GradientPaths.widthA * itemMode2.getSpanY();
                    int height = (int) (GradientPaths.widthB * (itemMode2.getSpanY() - 1) + spanHeight);
                    pageView.addView(baseItemView, new RelativeLayout.LayoutParams(width, height));
                    // Adding to itemViews right after addView keeps the list in child order.
                    arrayList.add(baseItemView);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            // Both holder types receive this adapter, which onBindViewHolder later reads back as
            // holder.adapter.
            case 0: {
                View itemView = StringUtils2.inflate(viewGroup, R.layout.item_all_app, viewGroup, false);
                return new AppViewHolder(this, itemView);
            }
            default: {
                // The inflated root is cast to PageView, so the root element of item_pager_control
                // must be a PageView or the cast throws ClassCastException.
                View pagerView = StringUtils2.inflate(viewGroup, R.layout.item_pager_control, viewGroup, false);
                return new PageViewHolder(this, (PageView) pagerView);
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder recyclerHolder) {
        switch (this.viewType) {
            case 0: {
                AppViewHolder appHolder = (AppViewHolder) recyclerHolder;
                // Cancelling here stops the coroutine started by the last bind when RecyclerView
                // recycles the holder. Nulling the field means the next bind finds no Job to
                // cancel.
                Job job = appHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                appHolder.job = null;
                return;
            }
            // Page holders need no cleanup here, because their children are removed and rebuilt on
            // the next bind.
            default:
                return;
        }
    }
}
