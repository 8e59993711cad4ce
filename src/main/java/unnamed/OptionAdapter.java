/*
 * RecyclerView adapter that serves six kinds of option list, fixed per instance by the constructor
 * through the kind tag. The constructors fill the untyped items and listener fields with different
 * types: fixed durations, an icon string array, a fixed colour palette, lists of gradient colours,
 * date groups with time previews, or localized language names. getItemCount, onCreateViewHolder
 * and onBindViewHolder all switch on kind and cast those fields to match, so kind and the field
 * contents must agree. Clicks go through small listener objects that receive the row's value and a
 * byte tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewShowColor;
import com.zalvabex.ilock.os.custom.ViewShowIcon;
import com.zalvabex.ilock.os.item.ItemTimePreview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 durations, 1 icons, 2 palette, 3 colour lists, 4 date groups, 5 languages; set once by the
     * constructor and never changed.
     */
    public final byte kind;
    /**
     * Holds the click callback in most kinds, but the icon String array in kind 1.
     */
    public final Object listener;
    /**
     * Value each row is compared with to show it as chosen: a duration, colour, preview id or
     * language id. In kind 1 it instead picks the row layout, and kind 3 sets it to -1.
     */
    public int selected;
    /**
     * The row list in most kinds, but the DispatchFunction callback in kind 1.
     */
    public final Object items;

    /**
     * Duration list with fourteen fixed values from 200 to 30000, shown with an " ms" suffix; a
     * row is checked only if selected equals one of them.
     */
    public OptionAdapter(int selected, DispatchFunction ind) {
        this.kind = 0;
        this.selected = selected;
        this.listener = ind;
        this.items = new ArrayList();
        ((ArrayList) this.items).add(200);
        ((ArrayList) this.items).add(500);
        ((ArrayList) this.items).add(1000);
        ((ArrayList) this.items).add(2000);
        ((ArrayList) this.items).add(2500);
        ((ArrayList) this.items).add(3000);
        ((ArrayList) this.items).add(4000);
        ((ArrayList) this.items).add(5000);
        ((ArrayList) this.items).add(7000);
        ((ArrayList) this.items).add(10000);
        ((ArrayList) this.items).add(15000);
        ((ArrayList) this.items).add(20000);
        ((ArrayList) this.items).add(25000);
        ((ArrayList) this.items).add(30000);
    }

    /**
     * Fifteen language entries whose ids 0 to 14 follow list order; requireNonNull throws if a
     * string lookup yields null.
     */
    public OptionAdapter(Context context, int selected, DispatchFunction ind) {
        this.kind = 5;
        this.selected = selected;
        this.listener = ind;
        this.items = new ArrayList();
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_eastern)), 0));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_western)), 1));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_bangla)), 2));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_burmese)), 3));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_devanagari)), 4));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_gujarati)), 5));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_gurmukhi)), 6));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_kannada)), 7));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_khmer)), 8));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_malayalam)), 9));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_meitei)), 10));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_odia)), 11));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_ol_chiki)), 12));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_telugu)), 13));
        ((ArrayList) this.items).add(new LanguageOption(Objects.requireNonNull(context.getString(R.string.language_urdu)), 14));
    }

    /**
     * The icon constructor swaps field roles: the strings go to listener, the callback goes to
     * items, and selected chooses a layout rather than a row.
     */
    public OptionAdapter(String[] arr, int selected, DispatchFunction ind) {
        this.kind = 1;
        this.listener = arr;
        this.selected = selected;
        this.items = ind;
    }

    /**
     * Date groups come from the caller; selected is matched against preview ids, not group
     * positions.
     */
    public OptionAdapter(ArrayList arrayList, int selected, DispatchFunction ind) {
        this.kind = 4;
        this.items = arrayList;
        this.selected = selected;
        this.listener = ind;
    }

    /**
     * Colour lists come from the caller, and a null entry in the list is allowed; selected starts
     * at -1.
     */
    public OptionAdapter(ArrayList arrayList, DispatchFunction ind) {
        this.kind = 3;
        this.items = arrayList;
        this.listener = ind;
        this.selected = -1;
    }

    /**
     * Fixed palette of fifteen values; 0 and -16777216 get special treatment when bound, and the
     * rest show as plain swatches.
     */
    public OptionAdapter(int selected, ColorSource ind) {
        this.kind = 2;
        this.selected = selected;
        this.listener = ind;
        this.items = new ArrayList();
        ((ArrayList) this.items).add(0);
        ((ArrayList) this.items).add(-1);
        ((ArrayList) this.items).add(-16777216);
        ((ArrayList) this.items).add(-5969154);
        ((ArrayList) this.items).add(-4927489);
        ((ArrayList) this.items).add(-2307329);
        ((ArrayList) this.items).add(-1861634);
        ((ArrayList) this.items).add(-677179);
        ((ArrayList) this.items).add(-14399);
        ((ArrayList) this.items).add(-11843);
        ((ArrayList) this.items).add(-7753);
        ((ArrayList) this.items).add(-5193);
        ((ArrayList) this.items).add(-66092);
        ((ArrayList) this.items).add(-722744);
        ((ArrayList) this.items).add(-2954051);
    }

    @Override
    public final int getItemCount() {
        // Kind 1 counts the icon array held in listener; every other kind counts the items list.
        switch (kind) {
            case 1:
                return ((String[]) this.listener).length;
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        switch (kind) {
            case 0: {
                DurationHolder holder = (DurationHolder) recyclerHolder;
                ArrayList list = (ArrayList) this.items;
                // The row is checked when its value equals selected; for example, selected 1000
                // checks the third row, position 2.
                int select = ((Number) list.get(position)).intValue();
                Integer currentSel = (Integer) list.get(position);
                boolean isSelected = currentSel != null && currentSel.intValue() == this.selected;
                DispatchFunction ts = (DispatchFunction) this.listener;
                // ViewUtil.hideIf is given true only for the first row's divider.
                ViewUtil.hideIf(holder.divider, position == 0);
                holder.titleView.setText(select + " ms");
                View view = holder.checkView;
                // INVISIBLE rather than GONE keeps the check mark's space, so titles stay aligned
                // whether or not a row is chosen.
                if (isSelected) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                // The click passes the duration as an int with tag 0.
                holder.itemView.setOnClickListener(new ValueClickListener(ts, select, (byte) 0));
                return;
            }
            case 1: {
                IconHolder holder = (IconHolder) recyclerHolder;
                String icon = ((String[]) this.listener)[position];
                DispatchFunction f = (DispatchFunction) this.items;
                ViewShowIcon viewShowIcon = holder.iconView;
                int defaultValue = ViewShowIcon.defaultValue;
                viewShowIcon.text = icon;
                viewShowIcon.paint.setColor(Color.BLACK);
                // The icon string is measured into bounds, and its height becomes textOffset
                // before the view is redrawn.
                viewShowIcon.paint.getTextBounds(icon, 0, icon.length(), viewShowIcon.bounds);
                viewShowIcon.textOffset = viewShowIcon.bounds.height();
                viewShowIcon.invalidate();
                viewShowIcon.setOnClickListener(new ClickDispatcher(f, icon, (byte) 6));
                return;
            }
            case 2: {
                ColorHolder holder = (ColorHolder) recyclerHolder;
                int parseInt = ((Number) ((ArrayList) this.items).get(position)).intValue();
                int selectedColor = this.selected;
                ColorSource colorSource = (ColorSource) this.listener;
                ImageView imageView = holder.iconView;
                ViewShowColor viewShowColor = holder.colorView;
                // -16777216 shows the pick-colour image over an empty, unchosen swatch; any other
                // nonzero value shows only a swatch of that colour; 0 shows the smart-colour image
                // over an empty swatch.
                if (parseInt == -16777216) {
                    imageView.setImageResource(R.drawable.im_pick_color_font);
                    imageView.setVisibility(View.VISIBLE);
                    viewShowColor.setColor(0);
                    viewShowColor.setChoose(false);
                } else if (parseInt != 0) {
                    imageView.setVisibility(View.GONE);
                    viewShowColor.setColor(parseInt);
                    viewShowColor.setChoose(selectedColor);
                } else {
                    imageView.setImageResource(R.drawable.ic_smart_color);
                    imageView.setVisibility(View.VISIBLE);
                    viewShowColor.setColor(0);
                    viewShowColor.setChoose(selectedColor);
                }
                // The click passes the raw palette value, including the two special entries, with
                // tag 1.
                viewShowColor.setOnClickListener(new ValueClickListener(colorSource, parseInt, (byte) 1));
                return;
            }
            case 3: {
                ColorsHolder holder = (ColorsHolder) recyclerHolder;
                ArrayList list = (ArrayList) ((ArrayList) this.items).get(position);
                OptionAdapter adapter = holder.adapter;
                ImageView u = holder.iconView;
                // A null entry gets the smart-colour image, with an oval background built from the
                // holder adapter's selected value.
                if (list == null) {
                    u.setImageResource(R.drawable.ic_smart_color);
                    u.setBackground(ItemHelper.createOvalDrawable(adapter.selected));
                    u.setOnClickListener(new ClickListener2(adapter, (byte) 5));
                } else {
                    // a single color is repeated so the gradient always has two stops
                    int[] colors = CollectionsKt.toIntArray((Collection) (list.size() > 1 ? list
                            : CollectionsKt.listOf(new Integer[]{(Integer) CollectionsKt.first(list), (Integer) CollectionsKt.first(list)})));
                    // Oval gradient running top-left to bottom-right; setImageResource(0) clears
                    // the icon a recycled null-entry row may have left.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColors(colors);
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                    u.setBackground(gradientDrawable);
                    u.setImageResource(0);
                    // The click hands over the whole colour list with tag 12.
                    u.setOnClickListener(new ClickDispatcher(adapter, list, (byte) 12));
                }
                return;
            }
            case 4: {
                DateHolder holder = (DateHolder) recyclerHolder;
                DateGroup group = (DateGroup) ((ArrayList) this.items).get(position);
                int selectedId = this.selected;
                DispatchFunction ts2 = (DispatchFunction) this.listener;
                LinearLayout container = holder.previewContainer;
                // Holders are reused, so the previous group's preview rows are removed first;
                // without this, rows would pile up on each rebind.
                container.removeAllViews();
                holder.iconView.setImageResource(group.iconRes);
                holder.titleView.setText(group.title);
                ArrayList previews = group.previews;
                for (Object item : previews) {
                    ItemTimePreview preview = (ItemTimePreview) item;
                    TimePreviewRow row = new TimePreviewRow(Objects.requireNonNull(container.getContext()));
                    // The row equal to the last preview gets isLast; areEqual compares with
                    // equals, so an earlier preview equal to the last one also counts as last.
                    boolean isLast = Intrinsics.areEqual(CollectionsKt.last(previews), preview);
                    TimePreviewBinding binding = row.binding;
                    ((MyText) binding.tvTitle).setText(preview.getTitle());
                    ((TextView) binding.tvPreview).setText(preview.getPreview());
                    ViewUtil.hideIf(binding.lineDash, isLast);
                    // The time icon shows only on the preview whose id equals selected.
                    ViewUtil.visibleIf((ImageView) binding.ivTime, selectedId == preview.getId());
                    // The click passes the preview object with tag 13.
                    row.setOnClickListener(new ClickDispatcher(ts2, preview, (byte) 13));
                    // Each preview row fills the container's width and wraps its own height.
                    container.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
            // Only the language constructor sets kind 5, so it is the only kind that reaches this
            // branch.
            default: {
                LanguageHolder holder = (LanguageHolder) recyclerHolder;
                ArrayList list = (ArrayList) this.items;
                LanguageOption option = (LanguageOption) list.get(position);
                // Checked when the option's id equals selected; for example, selected 3 marks the
                // fourth entry.
                boolean isSelected = ((LanguageOption) list.get(position)).id == this.selected;
                DispatchFunction f2 = (DispatchFunction) this.listener;
                ViewUtil.hideIf(holder.divider, position == 0);
                holder.titleView.setText(option.name);
                holder.sampleView.setText(option.sampleText);
                View view = holder.checkView;
                if (isSelected) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                // The click passes the LanguageOption with tag 18.
                holder.itemView.setOnClickListener(new ClickDispatcher(f2, option, (byte) 18));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on kind, not viewType, so each adapter instance has a single row
        // type.
        switch (kind) {
            case 0:
                // Durations reuse the language row layout.
                return new DurationHolder(StringUtils2.inflate(parent, R.layout.item_language, parent, false));
            case 1:
                // selected 0 chooses the vertical icon layout; any other value chooses the
                // horizontal one.
                return new IconHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(this.selected == 0 ? R.layout.item_icon_ver : R.layout.item_icon_hor, parent, false)));
            case 2:
                return new ColorHolder(StringUtils2.inflate(parent, R.layout.item_color, parent, false));
            case 3:
                return new ColorsHolder(this, StringUtils2.inflate(parent, R.layout.item_colors, parent, false));
            case 4:
                return new DateHolder(StringUtils2.inflate(parent, R.layout.item_date, parent, false));
            default:
                return new LanguageHolder(StringUtils2.inflate(parent, R.layout.item_language, parent, false));
        }
    }
}
