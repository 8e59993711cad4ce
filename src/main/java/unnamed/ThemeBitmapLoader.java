/*
 * Loads, as a coroutine body, the icon bitmap of the app referenced by an ItemMode for the theme
 * editing activity. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit. create copies the mode, the activity and the kind into the new instance. invokeSuspend
 * first rethrows a failed resume result. It then returns the icon from ThemeLoader.loadAppIcon
 * only when the mode is non-null, of type 11 and of style 1; in every other case it returns null.
 * Kinds 0 and 1 run the same steps.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 or 1 in practice, and both branches behave the same; create keeps the value in the
     * copy it builds.
     */
    public final byte kind;
    public final ItemMode mode;
    public final EditThemeActivity thiz;

    public ThemeBitmapLoader(ItemMode itemMode, EditThemeActivity editThemeActivity, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.mode = itemMode;
        this.thiz = editThemeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Continuation continuation2 = (Continuation) second;
        switch (this.kind) {
            case 0:
                // A new instance per call keeps each run's continuation separate from this
                // template object.
                return ((ThemeBitmapLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
            default:
                return ((ThemeBitmapLoader) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EditThemeActivity editThemeActivity = this.thiz;
        ItemMode itemMode = this.mode;
        switch (this.kind) {
            case 0:
                return new ThemeBitmapLoader(itemMode, editThemeActivity, continuation2, (byte) 0);
            default:
                // Any kind other than 0 becomes 1 in the copy.
                return new ThemeBitmapLoader(itemMode, editThemeActivity, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap = null;
        String str = "";
        EditThemeActivity editThemeActivity = this.thiz;
        ItemMode itemMode = this.mode;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows the exception carried in obj when the coroutine was
                // resumed with a failure, so no icon load is attempted.
                ResultKt.throwOnFailure(obj);
                if (itemMode != null && itemMode.getType() == 11 && itemMode.getStyle() == 1) {
                    String pkg = itemMode.getPkg();
                    // A null package is passed to loadAppIcon as an empty string rather than as
                    // null.
                    if (pkg != null) {
                        str = pkg;
                    }
                    bitmap = ThemeLoader.loadAppIcon(editThemeActivity, str);
                }
                return bitmap;
            default:
                ResultKt.throwOnFailure(obj);
                if (itemMode != null && itemMode.getType() == 11 && itemMode.getStyle() == 1) {
                    String pkgName = itemMode.getPkg();
                    if (pkgName != null) {
                        str = pkgName;
                    }
                    bitmap = ThemeLoader.loadAppIcon(editThemeActivity, str);
                }
                return bitmap;
        }
    }
}
