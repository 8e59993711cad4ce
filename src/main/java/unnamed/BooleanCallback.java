package unnamed;

import android.Manifest;
import com.karumi.dexter.Dexter;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The theme editor's (EditThemeActivity) answers, by kind. 1: the location notice was answered;
 * TRUE (its action) asks for the location permissions. 2: the location permission result, FALSE
 * when granted (as PermissionResultListener reports it), which starts the location lookup for the
 * weather. 3: new weather colours, which become the editor's gradient backdrop. 5 and 6: the widget
 * the city picker or the icon dialog set up, which is added to the theme.
 */
public final class BooleanCallback implements OnDelClickListener {
    public final byte kind;
    public final EditThemeActivity activity;

    public BooleanCallback(EditThemeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        EditThemeActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    ActivityHolder2 holder = (ActivityHolder2) activity.progressDialogLazy.getValue();
                    Dexter.withContext(activity)
                            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new PermissionResultListener(new BooleanCallback(activity, (byte) 2), holder, (byte) 1))
                            .check();
                }
                break;
            case 2:
                if (Boolean.FALSE.equals(value)) {
                    ((ActivityHolder2) activity.progressDialogLazy.getValue()).request(new LocationResultHandler(activity));
                }
                break;
            case 3:
                activity.binding.bgLayout.setBackground(ItemHelper.createGradientDrawable(5, (List) value));
                activity.refreshViews();
                break;
            default:
                activity.addWidgetView((WidgetItem) value, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
