package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The buttons of the emoji background editor (EmojiEditView): kind 0 removes the last emoji
 * chosen and has the background drawn again; kinds 1 to 7 show emoji group 1 to 7 in the grid.
 */
public final class EmojiEditClickListener implements View.OnClickListener {
    public final EmojiEditView view;
    public final byte kind;

    public EmojiEditClickListener(EmojiEditView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        EmojiEditView page = this.view;
        if (this.kind == 0) {
            ArrayList emojis = page.itemLock.getBackgroundItem().getTextEmojis();
            if (emojis != null && !emojis.isEmpty()) {
                emojis.remove(emojis.size() - 1);
                page.refreshDisplay();
                EditListener listener = (EditListener) page.delegate;
                if (listener != null) {
                    listener.onAction();
                }
            }
            return;
        }
        page.selectGroup((ImageView) clicked, this.kind - 1);
    }
}
