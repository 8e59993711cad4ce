/*
 * A city list whose loading runs as a coroutine on the IO dispatcher, tied to the fragment's
 * lifecycle. The result is posted back to the root view's thread. items keeps the full loaded
 * list, while the adapter's SortedList holds only what is shown. onSearch rebuilds the shown set
 * from items by adding and removing cities in one batch, and the order comes from the SortedList
 * itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.ViewSearch;
import com.zalvabex.ilock.os.item.ItemTimeShow;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The world-clock city list of the city picker: every time zone of every country in the asset
 * country.json (read off the main thread by SuspendTaskLambda kind 4), sorted by name and
 * narrowed by the search bar. A tapped city goes to the picker (DispatchFunction kind 10).
 */
public final class CountryListFragment extends Fragment implements SearchResultListener {
    /**
     * The master copy of every city; a search always filters from this list, never from what is
     * shown.
     */
    public final ArrayList items = new ArrayList();
    public PickerAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_country_list, container, false);
        ViewSearch search = root.findViewById(R.id.v_search);
        search.setHindEdt(R.string.search_city);
        search.setSearchResult(this);
        // Taps are handed to the parent fragment, so this fragment must be hosted inside the
        // picker.
        this.adapter = new PickerAdapter(new DispatchFunction(this.getParentFragment(), (byte) 10));
        RecyclerView recyclerView = root.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // Runs in the lifecycle scope, so destroying the fragment cancels the load.
        Deferred task = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 4));
        task.invokeOnCompletion(cause -> {
            // cause is non-null on failure or cancellation; the list then stays empty.
            if (cause == null) {
                ArrayList loaded = (ArrayList) task.getCompleted();
                // The completion handler can run on the IO thread; posting to root moves setItems
                // onto the main thread that the adapter needs.
                root.post(() -> this.setItems(loaded));
            }
            return Unit.INSTANCE;
        });
        return root;
    }

    public final void setItems(ArrayList loaded) {
        this.items.clear();
        // replaceAll swaps the shown set in one pass, so any filter typed before loading finished
        // is replaced by the full list.
        this.items.addAll(loaded);
        ((SortedList) this.adapter.source).replaceAll(loaded);
    }

    /**
     * Keeps the cities whose name contains the query (the search bar hands it lower-cased); an
     * empty query shows them all.
     */
    @Override
    public final void onSearch(String query) {
        SortedList shown = (SortedList) this.adapter.source;
        // Batching merges the many add and remove calls into fewer adapter notifications;
        // endBatchedUpdates must follow.
        shown.beginBatchedUpdates();
        for (Object item : this.items) {
            ItemTimeShow city = (ItemTimeShow) item;
            // A null or empty query matches every city, so clearing the search restores the full
            // list.
            boolean match = query == null || query.length() == 0 || city.getDisplayName().toLowerCase().contains(query);
            if (match) {
                // The indexOf checks keep each city in the list only once and skip removing one
                // that is not shown.
                if (shown.indexOf(city) == -1) {
                    shown.add(city);
                }
            } else if (shown.indexOf(city) != -1) {
                shown.remove(city);
            }
        }
        shown.endBatchedUpdates();
    }
}
