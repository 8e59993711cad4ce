/*
 * Both listeners are attached once in the constructor, so a recycled holder keeps them. The
 * label's dispatcher also receives the adapter, so the clear-all acts on that adapter's list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row of the lock-screen notification list. A tap on its clear icon shows the word
 * instead (ClickListener2 kind 0); a tap on the word clears every notification (ClickDispatcher
 * kind 5).
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ConsentFormProvider binding;

    public TitleViewHolder(NotificationAdapter adapter, ConsentFormProvider binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.icon.setOnClickListener(new ClickListener2(this, (byte) 0));
        binding.label.setOnClickListener(new ClickDispatcher(this, adapter, (byte) 5));
    }
}
