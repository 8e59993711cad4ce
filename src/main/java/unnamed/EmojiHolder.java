package unnamed;

import java.util.ArrayList;

/** Holds the theme groups searched by ClickDispatcher kind 2 for the emoji group. */
public final class EmojiHolder {
    public final ArrayList<EmojiGroup> groups;

    public EmojiHolder(ArrayList<EmojiGroup> groups) {
        this.groups = groups;
    }
}
