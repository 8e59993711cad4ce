package unnamed;

import android.graphics.Bitmap;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Coroutine body that loads a theme bitmap; both kinds run the same code and differ only in the
 * kind they copy into.
 */
public final class ThemeBitmapLoader extends SuspendBlock implements Function2 {
    public final byte kind;
    public final ItemMode mode;
    public final EditThemeActivity thiz;

    public ThemeBitmapLoader(ItemMode itemMode, EditThemeActivity editThemeActivity, Continuation2 continuation2, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.mode = itemMode;
        this.thiz = editThemeActivity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Continuation2 continuation2 = (Continuation2) second;
        switch (i) {
            case 0:
                // Makes a fresh copy bound to the given continuation and runs it at once, so this
                // instance keeps no state across calls.
                return ((ThemeBitmapLoader) create(continuation2, coroutineScope)).invokeSuspend(unit);
            default:
                return ((ThemeBitmapLoader) create(continuation2, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendBlock
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        int i = this.kind;
        EditThemeActivity editThemeActivity = this.thiz;
        ItemMode itemMode = this.mode;
        switch (i) {
            case 0:
                return new ThemeBitmapLoader(itemMode, editThemeActivity, continuation2, (byte) 0);
            default:
                return new ThemeBitmapLoader(itemMode, editThemeActivity, continuation2, (byte) 1);
        }
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap = null;
        String str = "";
        EditThemeActivity editThemeActivity = this.thiz;
        ItemMode itemMode = this.mode;
        switch (this.kind) {
            case 0:
                Preconditions3.throwOnFailure(obj);
                // Loads only for type 11, style 1 modes; anything else, including a null mode,
                // gives a null bitmap. A null package is passed on as an empty string.
                if (itemMode != null && itemMode.getType() == 11 && itemMode.getStyle() == 1) {
                    String pkg = itemMode.getPkg();
                    if (pkg != null) {
                        str = pkg;
                    }
                    bitmap = ThemeLoader.loadBitmap(editThemeActivity, str);
                }
                return bitmap;
            default:
                Preconditions3.throwOnFailure(obj);
                if (itemMode != null && itemMode.getType() == 11 && itemMode.getStyle() == 1) {
                    String pkgName = itemMode.getPkg();
                    if (pkgName != null) {
                        str = pkgName;
                    }
                    bitmap = ThemeLoader.loadBitmap(editThemeActivity, str);
                }
                return bitmap;
        }
    }
}
