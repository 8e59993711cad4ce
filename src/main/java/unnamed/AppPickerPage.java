/*
 * Builds a page with a title and a grid of four items per row that fills in asynchronously. The
 * constructor inflates the layout and sets the title text. It then attaches an adapter over an
 * empty list and launches a coroutine in the given scope that receives the adapter, context and
 * that same list. The item passed in is stored, and mode starts from a default ItemMode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppPickerPage extends AbstractBackend {
    public final ItemContentBinding binding;
    public boolean loaded;
    public ItemMode mode;
    public final ItemLock item;

    public AppPickerPage(Context context, CoroutineScope scope, ItemLock intent) {
        super();

        this.item = intent;

        binding = ItemContentBinding.inflate(LayoutInflater.from(context));
        mode = new ItemMode(0, 0, 0, 0, 0, 0, null, null, null, 0L, false, 2047, null);

        MyText mt = (MyText) binding.first;
        mt.setText(R.string.select_application);

        // This one list instance goes to both the adapter and the coroutine body.
        ArrayList listArray = new ArrayList();
        HomeItemAdapter adapter = new HomeItemAdapter(context, listArray, scope, new DispatchFunction(this, (byte)21));
        RecyclerView rv = (RecyclerView) binding.second;
        rv.setAdapter(adapter);

        // The grid shows four columns per row.
        RecyclerView.LayoutManager gridLayout = new GridLayoutManager(context, 4);
        rv.setLayoutManager(gridLayout);

        // Started with the default mode, so the body is scheduled at once in the scope; the
        // constructor returns without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBody(adapter, context, listArray, null, (byte)3));
    }

    @Override
    public final ConstraintLayout getContentView() {
        // Returns the root of the binding inflated in the constructor, so every call gets the same
        // view.
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        return root;
    }
}
