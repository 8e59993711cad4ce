/*
 * Lets one class stand for many lazily built products. create() switches on the kind fixed at
 * construction and hands the activity, and usually its itemLock, to whatever it builds. Scopes
 * come from the activity's lifecycle, so coroutines started by the built objects stop with the
 * activity. Each call builds a new object; nothing is cached here.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import kotlin.Unit;

/**
 * What the theme editor (EditThemeActivity) builds lazily, by kind: 0 the date-line picker, 1 the
 * clock editor, 2 the widget panel, 3 the emoji picker, 4 the widget preview dialog,
 * 5 the background colours panel, 6 the shortcut picker, 11 the renderer that draws the background
 * and widgets (no status bar in the editor), 13 the saving dialog, 14 the clock renderer, 15 the
 * native ad, 16 the rewarded ad and 17 the location progress dialog. Kind 8 is the step after the
 * background bitmaps have loaded: the load is no longer pending and the views redraw.
 */
public final class LazyFactory implements Factory {
    public final byte kind;
    public final EditThemeActivity activity;

    public LazyFactory(EditThemeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        EditThemeActivity activity = this.activity;
        // Kinds with no case of their own, such as 7, 9, 10, 12 and 17, all fall to the default
        // and get an ActivityHolder2.
        switch (this.kind) {
            case 0:
                return new TimePreviewScreen(activity, activity.itemLock);
            case 1:
                return new TimeEditView(activity, activity.itemLock);
            case 2:
                return new BackgroundSettingThemeDialog(activity);
            case 3:
                return new EmojiEditView(activity, activity.itemLock);
            case 4:
                return new WidgetDialogController(activity);
            case 5:
                return new PreferencesHolder(activity, activity.itemLock);
            case 6:
                return new ModePickerPage(activity, LifecycleOwnerKt.getLifecycleScope(activity), activity.itemLock);
            case 8:
                // Cleared before refreshViews, so the redraw already sees the load as finished.
                activity.pendingLoad = false;
                activity.refreshViews();
                // This kind does work instead of building something, so it returns Unit.
                return Unit.INSTANCE;
            case 11:
                return new WeatherLockscreenRenderer(LifecycleOwnerKt.getLifecycleScope(activity), null, activity.itemLock);
            case 13:
                return new SavingDialog(activity);
            case 14:
                // v_time is looked up on each call. This kind must be created after the activity
                // has set its content view, or the lookup finds no view.
                return new LockTimeRenderer(activity, LifecycleOwnerKt.getLifecycleScope(activity), (LinearLayout) activity.findViewById(R.id.v_time), activity.binding.bgLayout);
            case 15:
                return new AdLoader(activity, 1);
            case 16:
                return new RewardedAdLoader(activity, null);
            default:
                return new ActivityHolder2(activity);
        }
    }
}
