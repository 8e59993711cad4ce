/*
 * Builds the panel's view in code: a padded ConstraintLayout holding a horizontal RecyclerView. It
 * is filled asynchronously: SuspendTaskLambda kind 5 builds the gradient list on the IO
 * dispatcher, and on success the list is swapped in on the UI thread. lists is shared with the
 * adapter, so it changes only on the UI thread and is always followed by notifyDataSetChanged.
 * setItems writes the chosen colours into the shared itemLock and tells the delegate, which may be
 * null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The theme editor's background colours panel: a row of gradients, the preset colours first and
 * then the theme's own colours as they were when the panel opened (savedColors, a JSON list of
 * colour lists, read by SuspendTaskLambda kind 5). A tapped gradient (DispatchFunction kind 11)
 * becomes the background's colours and the editor draws the background again.
 */
public final class PreferencesHolder extends AbstractBackend {
    public final AppCompatActivity context;
    public final ItemLock itemLock;
    /**
     * A snapshot taken in the constructor; later changes to the background do not update it.
     */
    public final String savedColors;
    public final ConstraintLayout root;
    /**
     * Empty until the load succeeds; it stays empty if the load fails.
     */
    public final ArrayList lists;
    public final OptionAdapter adapter;

    public PreferencesHolder(AppCompatActivity activity, ItemLock itemLock) {
        super();
        this.context = activity;
        this.itemLock = itemLock;
        // Wrapped in a list so the JSON is a list of colour lists with exactly one entry.
        ArrayList own = new ArrayList();
        own.add(itemLock.getBackgroundItem().getColors());
        this.savedColors = new Gson().toJson(own);
        this.lists = new ArrayList();
        this.adapter = new OptionAdapter(this.lists, new DispatchFunction(this, (byte) 11));
        this.root = new ConstraintLayout(activity);
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.pa_all);
        this.root.setPadding(padding, padding, padding, padding);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        this.root.addView(recyclerView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Started in the activity's lifecycle scope, so the load is cancelled when the activity is
        // destroyed.
        Deferred task = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 5));
        task.invokeOnCompletion(cause -> {
            // A non-null cause means the task failed or was cancelled. getCompleted would throw
            // then, so that case is skipped.
            if (cause == null) {
                ArrayList built = (ArrayList) task.getCompleted();
                // The completion handler can run on the IO thread, so the adapter work is posted
                // to the UI thread.
                activity.runOnUiThread(() -> {
                    this.lists.clear();
                    this.lists.addAll(built);
                    this.adapter.notifyDataSetChanged();
                });
            }
            return Unit.INSTANCE;
        });
    }

    /** The tapped gradient's colours become the background's. */
    public final void setItems(List colors) {
        this.itemLock.getBackgroundItem().setColors(colors);
        // The delegate comes from AbstractBackend; while it is null the colours still change but
        // nothing redraws.
        EditListener listener = (EditListener) this.delegate;
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public final ConstraintLayout getContentView() {
        return this.root;
    }
}
