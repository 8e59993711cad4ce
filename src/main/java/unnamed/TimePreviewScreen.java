/*
 * The constructor wires everything at once. It inflates the root and binds the adapter to the
 * still-empty groups list. Then it starts the row build on the IO dispatcher in the activity's
 * lifecycle scope. Until setGroups runs on the UI thread the list shows nothing. The adapter keeps
 * a reference to groups, so setGroups refills that same list in place. applyPreview writes the
 * choice straight into the caller's ItemLock, which makes the edit visible to whoever holds that
 * theme. It then tells the AbstractBackend delegate, if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The date-line picker of the theme editor: what the line above the clock shows, a date format
 * (types 0 to 4) or a weather value (types 100 to 107). The rows are built off the main thread
 * (SuspendTaskLambda kind 3); a tap (DispatchFunction kind 4) asks for the calendar permission
 * when the row needs it, then applies the row.
 */
public final class TimePreviewScreen extends AbstractBackend {
    public final AppCompatActivity activity;
    public final Context context;
    public final ItemLock itemLock;
    public final ConstraintLayout root;
    public final ArrayList groups;
    public final OptionAdapter adapter;

    public TimePreviewScreen(AppCompatActivity activity, ItemLock itemLock) {
        super();
        this.activity = activity;
        // Kept separately, but it is the same activity object.
        this.context = activity;
        this.itemLock = itemLock;
        // Inflated without a parent and not attached; the screen's host adds the view returned by
        // getContentView.
        this.root = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.layout_time_preview, null, false);
        this.groups = new ArrayList();
        // The starting selection is the theme's current styleDate, which is compared against row
        // ids.
        this.adapter = new OptionAdapter(this.groups, itemLock.getTimeItem().getStyleDate(), new DispatchFunction(this, (byte) 4));
        RecyclerView recyclerView = this.root.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // Tied to the activity's lifecycle scope, so destroying the activity cancels the build.
        Deferred task = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 3));
        // A cancelled or failed build arrives with a non-null cause and leaves the list empty. The
        // handler may run on the worker thread, so the swap is posted to the UI thread.
        task.invokeOnCompletion(cause -> {
            if (cause == null) {
                // getCompleted is valid only because cause is null here, which means the task
                // finished normally.
                ArrayList built = (ArrayList) task.getCompleted();
                activity.runOnUiThread(() -> this.setGroups(built));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The rows of one group: every type from first to last that has a preview.
     */
    public final DateGroup createItems(int first, int last) {
        ArrayList previews = new ArrayList();
        for (int type = first; type <= last; type++) {
            ItemTimePreview preview = DotBackgrounds.getTimePreview(this.context, type);
            // Types whose preview has an empty title are dropped. For example, if one of types 0
            // to 4 has no title, the group holds four rows.
            if (preview.getTitle().length() > 0) {
                previews.add(preview);
            }
        }
        // The group's icon and label come only from first. Below 100 it is the date group,
        // otherwise the weather group, so one range must not span both.
        if (first < 100) {
            return new DateGroup(R.drawable.ic_time_small, this.context.getString(R.string.date), previews);
        }
        return new DateGroup(R.drawable.type_location, this.context.getString(R.string.weather), previews);
    }

    public final void setGroups(ArrayList built) {
        this.groups.clear();
        this.groups.addAll(built);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The row becomes the date style of the theme; the editor draws the date line again.
     */
    public final void applyPreview(ItemTimePreview preview) {
        this.itemLock.getTimeItem().setStyleDate(preview.getId());
        // Uses the same id that was written to styleDate, so the check mark matches the saved
        // style.
        this.adapter.selected = preview.getId();
        this.adapter.notifyDataSetChanged();
        // delegate comes from AbstractBackend and may be null when no listener was set; then only
        // the theme and the list change.
        EditListener listener = (EditListener) this.delegate;
        if (listener != null) {
            listener.enableEditing();
        }
    }

    @Override
    public final ConstraintLayout getContentView() {
        return this.root;
    }
}
