/*
 * updateTime is the entry point. It loads the item into the shared GlyphSet (advance, digit symbol
 * table and, for the height-changing font, a freshly measured glyph path), picks a row height, and
 * then does one of three things: it clears everything for small items, maintains the glass digit
 * views, or maintains one ViewTime. On a rebuild it clears glyphSet.glyphList and launches a
 * coroutine on Dispatchers.Default. refreshDigits formats the current time and gives each glass
 * view the glyph whose index matches its character's position in digitSymbols, so it depends on
 * updateTime having set that table.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the lock-screen clock either as one ViewTime or, for glass items on API 33 and up, as
 * five ItemGlassView children whose glyphs come from GlyphSet.
 */
public final class LockTimeRenderer {

    /**
     * Null until the single-view mode first builds it, and reset to null by a small item.
     */
    public ViewTime timeView;
    public final Context context;
    public final LinearLayout container;
    public final android.view.View anchorView;
    public final GlyphSet pathManager;
    /**
     * Glass digit views in display order; refreshDigits fills view i from character i of the time
     * string.
     */
    public final ArrayList timeItems;

    public LockTimeRenderer(Context context, CoroutineScope scope, LinearLayout container, android.view.View anchorView) {
        this.context = context;
        this.container = container;
        this.anchorView = anchorView;
        this.pathManager = new GlyphSet(context, scope);
        this.timeItems = new ArrayList<>();
    }

    public final void updateTime(boolean forceRebuild, TimeItem item, WeatherLockscreenRenderer parentRenderer) {
        GlyphSet glyphSet = pathManager;
        // f, the set's baseSize, later sizes the glyph rebuild.
        float f = glyphSet.baseSize;
        ArrayList glyphList = glyphSet.glyphList;
        Path path2 = glyphSet.glyphPath;
        // The rebuild step below reads currentItem again to pick which coroutine to launch.
        glyphSet.currentItem = item;
        float f2 = glyphSet.height;
        float fraction = item.getFraction();
        // Every glyph measured below uses this advance, which comes from the glyph curve, the
        // set's height and the item's fraction.
        glyphSet.advance = CoreHelpers.lerp(glyphSet.curve, f2, fraction, f2);
        String[] sym;
        // The height-changing font always uses ASCII digits, whatever the item's style.
        if (Intrinsics.areEqual(item.getFontTime(), "font_change_height")) {
            sym = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":"};
        } else {
            // Each style from 0 to 14 selects an eleven-entry table of ten digit symbols followed
            // by ':'. Style 1 and any value outside that range get ASCII digits.
            int style = item.getStyleTime();
            if (style == 0) {
                sym = new String[]{"\u0660", "\u0661", "\u0662", "\u0663", "\u0664", "\u0665", "\u0666", "\u0667",
                        "\u0668", "\u0669", ":"};
            } else if (style == 1) {
                sym = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":"};
            } else if (style == 2) {
                sym = new String[]{"\u09e6", "\u09e7", "\u09e8", "\u09e9", "\u09ea", "\u09eb", "\u09ec",
                        "\u09ed", "\u09ee", "\u09ef", ":"};
            } else if (style == 3) {
                sym = new String[]{"\u1040", "\u1041", "\u1042", "\u1043", "\u1044", "\u1045", "\u1046",
                        "\u1047", "\u1048", "\u1049", ":"};
            } else if (style != 4) {
                if (style == 5) {
                    sym = new String[]{"\u0ae6", "\u0ae7", "\u0ae8", "\u0ae9", "\u0aea", "\u0aeb", "\u0aec",
                            "\u0aed", "\u0aee", "\u0aef", ":"};
                } else if (style == 6) {
                    sym = new String[]{"\u0a66", "\u0a67", "\u0a68", "\u0a69", "\u0a6a", "\u0a6b", "\u0a6c",
                            "\u0a6d", "\u0a6e", "\u0a6f", ":"};
                } else if (style == 7) {
                    sym = new String[]{"\u0ce6", "\u0ce7", "\u0ce8", "\u0ce9", "\u0cea", "\u0ceb", "\u0cec",
                            "\u0ced", "\u0cee", "\u0cef", ":"};
                } else if (style == 8) {
                    sym = new String[]{"\u17e0", "\u17e1", "\u17e2", "\u17e3", "\u17e4", "\u17e5", "\u17e6",
                            "\u17e7", "\u17e8", "\u17e9", ":"};
                } else if (style == 9) {
                    sym = new String[]{"\u0d66", "\u0d67", "\u0d68", "\u0d69", "\u0d6a", "\u0d6b", "\u0d6c",
                            "\u0d6d", "\u0d6e", "\u0d6f", ":"};
                } else if (style == 10) {
                    sym = new String[]{"\uabf0", "\uabf1", "\uabf2", "\uabf3", "\uabf4", "\uabf5", "\uabf6",
                            "\uabf7", "\uabf8", "\uabf9", ":"};
                } else if (style == 11) {
                    sym = new String[]{"\u0b66", "\u0b67", "\u0b68", "\u0b69", "\u0b6a", "\u0b6b", "\u0b6c",
                            "\u0b6d", "\u0b6e", "\u0b6f", ":"};
                } else if (style != 12) {
                    if (style == 13) {
                        sym = new String[]{"\u0c66", "\u0c67", "\u0c68", "\u0c69", "\u0c6a", "\u0c6b", "\u0c6c",
                                "\u0c6d", "\u0c6e", "\u0c6f", ":"};
                    } else if (style != 14) {
                        sym = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":"};
                    } else {
                        sym = new String[]{"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6",
                                "\u06f7", "\u06f8", "\u06f9", ":"};
                    }
                } else {
                    sym = new String[]{"\u1c5a", "\u1c5b", "\u1c5c", "\u1c5d", "\u1c5e", "\u1c5f", "\u1c60",
                            "\u1c61", "\u1c62", "\u1c63", ":"};
                }
            } else {
                sym = new String[]{"\u0966", "\u0967", "\u0968", "\u0969", "\u096a", "\u096b", "\u096c",
                        "\u096d", "\u096e", "\u096f", ":"};
            }
        }
        // refreshDigits turns a character into a glyph index by its position in this array, so
        // entry order must match the glyph list, with ':' last at index 10.
        glyphSet.digitSymbols = sym;
        // The path is cleared on every call, so small items and other fonts leave it empty here.
        path2.reset();
        if (Intrinsics.areEqual(item.getFontTime(), "font_change_height")) {
            boolean small = item.isSmall();
            if (!small) {
                // A missing preference means 24-hour format. Locale.US keeps the formatted digits
                // ASCII before localizeDigits applies style 1.
                SharedPreferences prefs = glyphSet.context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                boolean use24h = prefs.getBoolean("timeFormat24h", true);
                SimpleDateFormat sdf;
                if (use24h) {
                    sdf = new SimpleDateFormat("HH:mm", Locale.US);
                } else {
                    sdf = new SimpleDateFormat("h:mm", Locale.US);
                }
                // The time is read once here, so the path reflects the minute of this call.
                String time = sdf.format(new Date());
                String converted = DateFormatter.localizeDigits(1, time);
                int len = converted.length();
                float padding = glyphSet.scaledWidth(17.0f, 25.0f);
                float xPos = 0.0f;
                // Each character appends its glyph to the path at xPos and advances xPos by the
                // returned width; any character other than 0-9 is drawn as a colon.
                for (int charIndex = 0; charIndex < converted.length(); charIndex++) {
                    String ch2 = String.valueOf(converted.charAt(charIndex));
                    switch (ch2) {
                        case "0":
                            xPos += glyphSet.measureDigit0(path2, xPos, glyphSet.advance);
                            break;
                        case "1":
                            xPos += glyphSet.measureDigit1(path2, xPos, glyphSet.advance);
                            break;
                        case "2":
                            xPos += glyphSet.measureDigit2(path2, xPos, glyphSet.advance);
                            break;
                        case "3":
                            xPos += glyphSet.measureDigit3(path2, xPos, glyphSet.advance);
                            break;
                        case "4":
                            xPos += glyphSet.measureDigit4(path2, xPos, glyphSet.advance);
                            break;
                        case "5":
                            xPos += glyphSet.measureDigit5(path2, xPos, glyphSet.advance);
                            break;
                        case "6":
                            xPos += glyphSet.measureDigit6(path2, xPos, glyphSet.advance);
                            break;
                        case "7":
                            xPos += glyphSet.measureDigit7(path2, xPos, glyphSet.advance);
                            break;
                        case "8":
                            xPos += glyphSet.measureDigit8(path2, xPos, glyphSet.advance);
                            break;
                        case "9":
                            xPos += glyphSet.measureDigit9(path2, xPos, glyphSet.advance);
                            break;
                        default:
                            xPos += glyphSet.measureColon(path2, xPos, glyphSet.advance);
                            break;
                    }
                    // extra spacing at fixed positions, depending on the length of the time string
                    if ((len == 5 && (charIndex == 0 || charIndex == 3)) || (len == 4 && charIndex == 2)) {
                        // Example: "12:34" gets padding after '1' and after '3', while "1:23" gets
                        // it once, after '2'.
                        xPos += padding;
                    }
                }
                // totalWidth ends as the sum of all glyph widths plus padding.
                glyphSet.totalWidth = xPos;
            }
        }
        int n;
        if (Intrinsics.areEqual(item.getFontTime(), "font_change_height")) {
            // Example: a pa_ver_time of 20 px and an advance of 30 give a row height of 70. Other
            // fonts use the min_time dimension instead.
            float fontSize = context.getResources().getDimension(R.dimen.pa_ver_time) * 2.0f + glyphSet.advance;
            n = (int) fontSize;
        } else {
            n = context.getResources().getDimensionPixelOffset(R.dimen.min_time);
        }
        boolean small2 = item.isSmall();
        // Small items return before any view or glyph work, so the next non-small call builds its
        // views from scratch.
        if (small2) {
            timeItems.clear();
            container.removeAllViews();
            this.timeView = null;
            return;
        }
        // Glass items below API 33 fall through to the single ViewTime branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && item.isGlass()) {
            boolean empty = timeItems.isEmpty();
            // The five views are created once, as wide as the container and n pixels high; later
            // calls only update their height.
            if (empty) {
                container.removeAllViews();
                int i2 = 0;
                while (i2 < 5) {
                    ItemGlassView digitView = new ItemGlassView(context);
                    digitView.setVRoot(anchorView);
                    timeItems.add(digitView);
                    container.addView(digitView, -1, n);
                    i2++;
                }
            } else {
                Iterator it = timeItems.iterator();
                while (it.hasNext()) {
                    Object next2 = it.next();
                    View digitView2 = (ItemGlassView) next2;
                    android.view.ViewGroup.LayoutParams params = digitView2.getLayoutParams();
                    if (params != null) {
                        params.height = n;
                    }
                    digitView2.setLayoutParams(params);
                }
            }
            if (forceRebuild) {
                float rowHeight = n;
                // RenderHost type 5 carries this renderer and the item to the launched job.
                RenderHost callback = new RenderHost(this, item, (byte) 5);
                // glyphList is cleared synchronously, so the isEmpty check below is true after a
                // rebuild and the digits are not refreshed in this call.
                glyphList.clear();
                float digitWidth = Math.max(f * 0.03f, 3.0f);
                float digitHeight = Math.max(0.54f * f, 4.0f);
                // Example: baseSize 100 gives max(3, 54) * 1.35 + 6 = 78.9, clamped to 72.
                // baseSize 20 gives 10.8 * 1.35 + 6 = 20.58, raised to 24.
                float clampedH = MathUtil.clamp(Math.max(digitWidth, digitHeight) * 1.35f + 6.0f, 24.0f, 72.0f);
                boolean fontChange = Intrinsics.areEqual(glyphSet.currentItem.getFontTime(), "font_change_height");
                CoroutineScope scope = glyphSet.scope;
                // The height-changing font launches ShadowRenderJob with only the row height.
                // Other fonts launch TextEffectCoroutine, which also gets the clamped size.
                if (fontChange) {
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ShadowRenderJob(glyphSet, rowHeight, callback, null));
                } else {
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TextEffectCoroutine(glyphSet, clampedH, rowHeight, callback, null));
                }
            }
            boolean isEmpty = glyphList.isEmpty();
            // Glyphs left from an earlier build let the digits refresh at once.
            if (!isEmpty) {
                refreshDigits(item);
                return;
            }
        } else {
            // Leaving glass mode drops the glyphs and the glass view list. The glass views
            // themselves leave the container only when the ViewTime is attached below.
            glyphList.clear();
            timeItems.clear();
            ViewTime timeView = this.timeView;
            if (timeView == null) {
                // Created once and reused, padded top and bottom by pa_ver_time and drawn from the
                // shared GlyphSet.
                timeView = new ViewTime(context, null, 6);
                android.content.res.Resources resources2 = timeView.getResources();
                int padding2 = resources2.getDimensionPixelOffset(R.dimen.pa_ver_time);
                timeView.setPadding(0, padding2, 0, padding2);
                timeView.setPathManager(glyphSet);
                this.timeView = timeView;
            }
            android.view.ViewGroup.LayoutParams params2 = null;
            // An unattached view replaces whatever the container holds; an attached one only gets
            // the new height.
            if (timeView.getParent() == null) {
                container.removeAllViews();
                container.addView(this.timeView, -1, n);
            } else {
                View view2 = this.timeView;
                if (view2 != null) {
                    params2 = view2.getLayoutParams();
                }
                if (params2 != null) {
                    params2.height = n;
                }
                View view3 = this.timeView;
                if (view3 != null) {
                    view3.setLayoutParams(params2);
                }
            }
            ViewTime tv2 = this.timeView;
            if (tv2 != null) {
                // Style is reapplied on every call, not only when the view is created.
                tv2.applyStyle(item, parentRenderer);
            }
        }
    }

    public final void refreshDigits(TimeItem item) {
        DateFormat sdf;
        // Uses the same preference and patterns as the path measurement in updateTime.
        SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        boolean use24h = prefs.getBoolean("timeFormat24h", true);
        if (use24h) {
            sdf = new SimpleDateFormat("HH:mm", Locale.US);
        } else {
            sdf = new SimpleDateFormat("h:mm", Locale.US);
        }
        String converted;
        // Style 1 matches the ASCII table that updateTime chooses for the height-changing font.
        // Other fonts localize with the item's own style.
        if (Intrinsics.areEqual(item.getFontTime(), "font_change_height")) {
            converted = sdf.format(new Date());
            String result = DateFormatter.localizeDigits(1, converted);
            converted = result;
        } else {
            converted = sdf.format(new Date());
            String result2 = DateFormatter.localizeDigits(item.getStyleTime(), converted);
            converted = result2;
        }
        ArrayList items = timeItems;
        ItemGlassView colon = (ItemGlassView) CollectionsKt.getOrNull(items, 4);
        if (colon != null) {
            // The fifth view shows only for five-character strings; "1:23" fills views 0 to 3 and
            // hides it.
            ViewUtil.setVisible(colon, converted.length() == 5);
        }
        int count = 0;
        int pos = 0;
        while (pos < converted.length()) {
            char ch = converted.charAt(pos);
            String symbol = String.valueOf(ch);
            int idx = ArraysKt.indexOf(pathManager.digitSymbols, symbol);
            // characters not in the symbol table use the glyph at index 10 (the colon)
            if (idx == -1) {
                idx = 10;
            }
            // getOrNull skips characters whose glyph is not built yet or that have no view, such
            // as a sixth character. count still advances, so positions stay aligned.
            ItemGlass glass = (ItemGlass) CollectionsKt.getOrNull(pathManager.glyphList, idx);
            if (glass != null) {
                ItemGlassView digit = (ItemGlassView) CollectionsKt.getOrNull(items, count);
                if (digit != null) {
                    digit.setItemGlass(glass);
                }
            }
            count++;
            pos++;
        }
    }
}
