package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;

/**
 * The first section of the lock-screen list, above the notifications: the now-playing card. It
 * is one row whose card shows while a track is known (music) and is gone otherwise. The card's
 * buttons send their media actions through the service holder; its glass refracts root.
 */
public final class BackgroundPresenter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ConstraintLayout root;
    public final MultiDispatcher serviceHolder;
    public MusicLock musicLock;
    public MusicItem music;
    public boolean state;
    public int viewHeight;

    public BackgroundPresenter(ConstraintLayout root, MultiDispatcher serviceHolder) {
        this.root = root;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final int getItemCount() {
        // Always one row. With no track the card is hidden instead of the row being removed, so
        // the rows below keep their positions.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MusicLock card = new MusicLock(parent.getContext());
        card.setRoot(this.root);
        card.setCallback((MusicCallback) this.serviceHolder);
        row.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding updates this last created card, not the holder's own view.
        this.musicLock = card;
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicLock card = this.musicLock;
        // A bind before any holder was created does nothing.
        if (card == null) {
            return;
        }
        MusicItem item = this.music;
        if (item == null) {
            card.setVisibility(View.GONE);
            return;
        }
        card.setVisibility(View.VISIBLE);
        card.setMusic(item);
        card.setState(this.state);
        // Posted, so it runs after the card has been laid out with the new track.
        card.post(new TaskRunner(this, card, (byte) 9));
    }

    /** No track any more: the card goes and the row at position is laid out again. */
    public final void hideMusic(int position) {
        MusicLock card = this.musicLock;
        if (card != null) {
            card.setVisibility(View.GONE);
        }
        // Reset together with hiding the card.
        this.viewHeight = 0;
        notifyItemChanged(position);
    }

    /** Binds the row at position again from the current track and play state. */
    public final void refresh(int position) {
        // music and state must already hold the new values; the bind reads them.
        notifyItemChanged(position);
    }
}
