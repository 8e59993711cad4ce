/*
 * View binding over a ConstraintLayout root. The mode field records which constructor built it: 0
 * for root only, 1 when a RecyclerView was also given.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootHolder implements ViewBinding {

    public final byte mode;
    public final ConstraintLayout root;

    public ConstraintRootHolder(
        final ConstraintLayout vRoot
    ) {

        mode = (byte) 0;
        root = vRoot;

    }

    public ConstraintRootHolder(
        final ConstraintLayout root,
        final RecyclerView recycledRecycler
    ) {
        // The RecyclerView argument is not stored, so mode alone tells the two forms apart.
        this.mode = 1;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
