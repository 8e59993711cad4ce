package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved themes of My themes, shown by their thumbnails. The theme whose id is current (the
 * one in use) carries the mark; a tap hands the theme to the listener.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {
    public final ArrayList themes;
    /**
     * This is the id of the theme in use, not a list position; after changing it, call refresh to
     * move the mark.
     */
    public int current;
    public final OnDelClickListener listener;

    public ThemeAdapter(ArrayList themes, int current, OnDelClickListener listener) {
        this.themes = themes;
        this.current = current;
        this.listener = listener;
    }

    public final void refresh() {
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ItemLock item = (ItemLock) this.themes.get(position);
        String thumb = item.getThumb();
        if (thumb != null) {
            // Glide loads the thumbnail from its file. Without one the image is cleared, so a
            // recycled holder drops the previous theme's picture.
            Glide.with(holder.preview).load(new File(thumb)).into(holder.preview);
        } else {
            holder.preview.setImageDrawable(null);
        }
        ViewUtil.setVisible(holder.mark, item.getId() == this.current);
        // The listener gets the ItemLock bound at this position, and each bind replaces the
        // holder's click listener.
        holder.itemView.setOnClickListener(view -> this.listener.invoke(item));
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final ImageView mark;

        public Holder(View view) {
            super(view);
            this.preview = view.findViewById(R.id.im_preview);
            this.mark = view.findViewById(R.id.im_choose);
        }
    }
}
