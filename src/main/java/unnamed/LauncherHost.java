/*
 * A page drawn into the control centre's root view, with its own inflated layout: a title and a
 * four-column grid of launchable apps. The grid is filled once, on the first show.
 * LauncherAppsLoader kind 0 runs on the IO dispatcher, and when that job ends, kind 1 runs on the
 * main dispatcher; later shows reuse what was loaded. Taps go through the adapter's
 * SwitchCallback, which carries an ItemModeHandler for the owner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The app picker of the "open app" control: the launchable apps in a grid; the app tapped fills
 * itemMode (SwitchCallback kind 7) and the control is added.
 */
public final class LauncherHost extends BasePage {
    public final ControlCenter owner;
    public final ItemContentBinding binding;
    /**
     * The adapter gets this same list, so whatever the loaders put here is what the grid shows.
     */
    public final ArrayList apps = new ArrayList();
    public final HomeItemAdapter adapter;
    public ItemMode itemMode;
    /**
     * Set before the launch, so a second show while loading does not start another load.
     */
    public boolean loaded;

    public LauncherHost(ControlCenter owner) {
        super((RelativeLayout) owner.binding.root);
        this.owner = owner;
        this.binding = ItemContentBinding.inflate(LayoutInflater.from(owner.service));
        ((MyText) this.binding.first).setText(R.string.select_application);
        this.adapter = new HomeItemAdapter(owner.service, this.apps, owner.listener, new SwitchCallback(this, new ItemModeHandler(owner, (byte) 1), (byte) 7));
        RecyclerView list = (RecyclerView) this.binding.second;
        // Four columns per row.
        list.setLayoutManager(new GridLayoutManager(owner.service, 4));
        list.setAdapter(this.adapter);
    }

    @Override
    public final View getLayout() {
        return this.binding.root;
    }

    @Override
    public final void show() {
        super.show();
        if (!this.loaded) {
            this.loaded = true;
            // The apps are read off the main thread, then the grid shows them.
            Job job = BuildersKt.launch(this.owner.listener, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LauncherAppsLoader(this, null, (byte) 0));
            // invokeOnCompletion fires whether the IO job finished, failed or was cancelled. The
            // cause is ignored, so the main-thread step runs in every case.
            job.invokeOnCompletion(cause -> {
                BuildersKt.launch(this.owner.listener, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LauncherAppsLoader(this, null, (byte) 1));
                return Unit.INSTANCE;
            });
        }
    }
}
