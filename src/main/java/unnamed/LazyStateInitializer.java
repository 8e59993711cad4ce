package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * The panels the control center (ControlCenter) builds when first opened, by kind: 1 the list of
 * controls to add (its choice goes to ItemModeHandler kind 0), 2 the settings picker of the
 * shortcut control, 3 the app picker of the "open app" control, 4 the size picker of the
 * connectivity and now-playing controls, 5 the widget picker, 6 the screen-timeout chooser, which
 * reports back to the control center, 0 the page-icon picker (ClickTarget), opened in edit mode from
 * the page dots.
 */
public final class LazyStateInitializer implements Factory {
    public final byte kind;
    public final ControlCenter owner;

    public LazyStateInitializer(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        ControlCenter owner = this.owner;
        switch (this.kind) {
            case 1:
                // The control list is placed in contentLayout, which must be a RelativeLayout for
                // this cast.
                return new ControlCenterPages((RelativeLayout) owner.binding.contentLayout, new ItemModeHandler(owner, (byte) 0));
            case 2:
                return new ModeDialog(owner);
            case 3:
                return new LauncherHost(owner);
            case 4:
                return new PreviewDialog(owner);
            case 5:
                return new OptionsDialog(owner);
            case 0: {
                View panel = LayoutInflater.from(owner.service).inflate(R.layout.layout_pick_icon, null, false);
                // owner.pagerAdapter.secondary must hold a ProductDetailsParams here, or the cast
                // fails.
                ClickTarget picker = new ClickTarget((ProductDetailsParams) owner.pagerAdapter.secondary, panel);
                ((RecyclerView) panel).setAdapter(new PageIconAdapter(new TypedHolder(picker, (byte) 5)));
                return picker;
            }
            // default covers kind 6 and any kind not listed.
            default: {
                TimeChooserView chooser = new TimeChooserView(owner.service);
                // The callback is set before the chooser is handed out, so even its first choice
                // reaches the control center.
                chooser.setTimeResult(new ChooserCallback(owner, chooser));
                return chooser;
            }
        }
    }
}
