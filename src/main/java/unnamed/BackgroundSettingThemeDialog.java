package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import java.util.ArrayList;

/**
 * The widget panel of the theme editor (widget mode): one live preview of each widget layout the
 * lock screen draws (WidgetView). A tap offers a copy of that widget to the editor
 * (EditListener.showWidgetDialog), which adds it at once for premium users and after the
 * rewarded video otherwise.
 */
public final class BackgroundSettingThemeDialog extends AbstractBackend {
    public final EditThemeActivity activity;
    public final ConstraintLayout root;
    public final ArrayList widgets;

    public BackgroundSettingThemeDialog(EditThemeActivity activity) {
        super();
        this.activity = activity;
        // Inflated without a parent; getContentView hands this root to whoever shows the panel.
        this.root = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.layout_choose_widget_lock, null, false);
        // Built before the adapter is attached, which reads its size.
        this.widgets = createWidgets();
        RecyclerView recyclerView = this.root.findViewById(R.id.rv_list);
        // Previews scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new PreviewAdapter(this));
    }

    /**
     * Every widget type with each of its styles: world clock (0), weather (1), calendar (2),
     * animated icon (3) and device monitor (4). The layouts drawn in a round plate take one slot;
     * the others, the three-city clock and the text layouts, take two.
     */
    public static ArrayList createWidgets() {
        ArrayList widgets = new ArrayList();
        // World clock styles 0 to 3; only style 3, the three-city clock, is big (two slots).
        for (int style = 0; style < 4; style++) {
            widgets.add(new WidgetItem(0, style, style == 3, null, null, null, null, null, 0, 0, false));
        }
        for (int style = 0; style < 16; style++) {
            // Weather styles 3, 4, 5, 11, 12 and 15 are round and take one slot; the other ten
            // take two.
            boolean round = style == 3 || style == 4 || style == 5 || style == 11 || style == 12 || style == 15;
            widgets.add(new WidgetItem(1, style, !round, null, null, null, null, null, 0, 0, false));
        }
        // Calendar style 0 takes two slots, style 1 one.
        widgets.add(new WidgetItem(2, 0, true, null, null, null, null, null, 0, 0, false));
        widgets.add(new WidgetItem(2, 1, false, null, null, null, null, null, 0, 0, false));
        for (int style = 0; style < 3; style++) {
            // All three animated icons take one slot.
            widgets.add(new WidgetItem(3, style, false, null, null, null, null, null, 0, 0, false));
        }
        for (int style = 0; style < 7; style++) {
            // Device monitor styles 3, 5 and 6 take two slots.
            boolean big = style == 3 || style == 5 || style == 6;
            widgets.add(new WidgetItem(4, style, big, null, null, null, null, null, 0, 0, false));
        }
        // 4 + 16 + 2 + 3 + 7 = 32 previews.
        return widgets;
    }

    public final void onWidgetClicked(WidgetItem item) {
        EditListener listener = (EditListener) this.delegate;
        // Before a listener is set, a tap does nothing.
        if (listener != null) {
            // A copy, so the widget the editor adds never shares its item with the preview.
            listener.showWidgetDialog(WidgetItem.copy(item));
        }
    }

    @Override
    public final ConstraintLayout getContentView() {
        return this.root;
    }

    /** The previews, each sized like a widget slot of the editor. */
    public static final class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.Holder> {
        public final BackgroundSettingThemeDialog panel;

        public PreviewAdapter(BackgroundSettingThemeDialog panel) {
            this.panel = panel;
        }

        @Override
        public final int getItemCount() {
            return this.panel.widgets.size();
        }

        @Override
        public final void onBindViewHolder(Holder holder, int position) {
            EditThemeActivity activity = this.panel.activity;
            WidgetItem item = (WidgetItem) this.panel.widgets.get(position);
            int size = activity.itemSize;
            // The holder's existing params are changed and set back, so the size follows each
            // bind.
            ViewGroup.LayoutParams params = holder.widgetView.getLayoutParams();
            // A big widget is 34/15 of a slot wide: size 150 gives 340.
            params.width = item.isBig() ? size * 34 / 15 : size;
            params.height = size;
            holder.widgetView.setLayoutParams(params);
            holder.widgetView.setBackgroundManager(activity.getBackgroundManager());
            holder.widgetView.setItemWidget(item);
            // Previews use the colour of the theme's clock text, so they match the lock screen
            // being edited.
            holder.widgetView.paint.setColor(activity.itemLock.getTimeItem().getColor());
            // Set on every bind, so a recycled cell opens the item it now shows.
            holder.itemView.setOnClickListener(view -> this.panel.onWidgetClicked(item));
        }

        @Override
        public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int margin = parent.getResources().getDimensionPixelOffset(R.dimen.mar_item_widget);
            // Equal padding on each side makes the gap between previews.
            cell.setPadding(margin, margin, margin, margin);
            WidgetView widgetView = new WidgetView(parent.getContext());
            // 0 by 0 at first; onBindViewHolder gives the real size from the item.
            cell.addView(widgetView, new FrameLayout.LayoutParams(0, 0));
            return new Holder(cell, widgetView);
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final WidgetView widgetView;

            public Holder(View view, WidgetView widgetView) {
                super(view);
                this.widgetView = widgetView;
            }
        }
    }
}
