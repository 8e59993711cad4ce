package unnamed;

import android.graphics.Bitmap;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1: the icons of the theme editor's shortcut buttons. A shortcut that opens an app shows
 * that app's icon: the left and then the right icon are loaded off the main thread
 * (ThemeBitmapLoader kinds 0 and 1) and set on the buttons; a button without one keeps the icon
 * updateModeIcons gave it.
 */
public final class ModeIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditThemeActivity activity;
    public final ItemMode left;
    public final ItemMode right;
    public final byte kind;
    /**
     * The step to resume at: 0 is the start, 1 follows the left icon, 2 follows the right.
     */
    public int label;

    public ModeIconCoroutine(EditThemeActivity activity, ItemMode left, ItemMode right, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh copy, so label begins at 0.
        return new ModeIconCoroutine(this.activity, this.left, this.right, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModeIconCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        EditThemeActivity activity = this.activity;
        // Read again on each resume. The same offset pads both icons.
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.pa_image_action);
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before suspending so the resume enters case 1 with the left result.
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ThemeBitmapLoader(this.left, activity, null, (byte) 0), this);
                if (result == suspended) {
                    return suspended;
                }
                // The left icon has arrived: go on as a resumed step 1 would.
            case 1:
                ResultKt.throwOnFailure(result);
                // A null result leaves the left button with the icon updateModeIcons gave it.
                if (result != null) {
                    activity.binding.leftButton.loadBitmap((Bitmap) result, padding);
                }
                this.label = 2;
                // The right icon loads only after the left one is set, never both at once.
                result = BuildersKt.withContext(Dispatchers.getIO(), new ThemeBitmapLoader(this.right, activity, null, (byte) 1), this);
                if (result == suspended) {
                    return suspended;
                }
                // The right icon has arrived: go on as a resumed step 2 would.
            case 2:
                ResultKt.throwOnFailure(result);
                if (result != null) {
                    activity.binding.rightButton.loadBitmap((Bitmap) result, padding);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
