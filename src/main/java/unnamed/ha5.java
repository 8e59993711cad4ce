package unnamed;

import com.zalvabex.ilock.os.item.ItemMode;

/** Checks the mode picked on an item view. */
public interface ha5 {
    void checkMode(ItemMode itemMode, ItemView itemView);

    void validateMode(ItemMode itemMode, ItemView itemView);

    void verifyMode(ItemMode itemMode, ItemView itemView);
}
