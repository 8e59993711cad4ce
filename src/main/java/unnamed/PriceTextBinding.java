package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A root and up to five views, shared by layout_price (LayoutPrice: choose mark, content, price,
 * period and title) and layout_bright_big (BrightnessPanel: auto and night icons, their texts,
 * then the brightness icon). The merged TypedHolder also builds one as an ads event (event name,
 * native id, error type) that it serializes to JSON. R8 merged into it as well the colour picker
 * dialog builder (newInstance: the dialog builder, the wheel and the initial colours; create).
 */
public final class PriceTextBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final String event;
    public long nativeId;
    public String errorType;
    public AlertDialog.Builder dialogBuilder;
    public ColorWheelView pickerView;
    public Integer[] initialColors;

    /** layout_price; the kind byte only told the layouts apart and is not kept. */
    public PriceTextBinding(View root, View first, View second, View third, View fourth, View fifth, byte kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.event = null;
    }

    /** layout_bright_big; the slider is kept by the panel itself. */
    public PriceTextBinding(View root, View autoIcon, View nightIcon, View autoText, View nightText, View brightnessView, View iconView) {
        this.root = root;
        this.first = autoIcon;
        this.second = nightIcon;
        this.third = autoText;
        this.fourth = nightText;
        // brightnessView is not stored, and fifth is the brightness icon, so first to fifth mean
        // different views in each layout.
        this.fifth = iconView;
        this.event = null;
    }

    /**
     * Ads event: every view is null and getRoot returns null; nativeId and errorType are set
     * afterwards.
     */
    public PriceTextBinding(String event) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.event = event;
    }

    /** The colour picker dialog builder: a dialog builder and a wheel, no initial colour yet. */
    public static PriceTextBinding newInstance(Context context) {
        return new PriceTextBinding(context);
    }

    private PriceTextBinding(Context context) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.event = null;
        this.dialogBuilder = new AlertDialog.Builder(context);
        this.pickerView = new ColorWheelView(context);
        // One slot, null until a caller sets an initial colour.
        this.initialColors = new Integer[1];
    }

    /** The picker dialog: the wheel, set to the first initial colour when one was given. */
    public final AlertDialog create() {
        // Only the first slot is read; when it is null the wheel keeps its own starting colour.
        if (initialColors[0] != null) {
            pickerView.setInitialColor(initialColors[0]);
        }
        Context context = dialogBuilder.getContext();
        FrameLayout frame = new FrameLayout(context);
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.pa_all);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(pickerView);
        dialogBuilder.setView(frame);
        return dialogBuilder.create();
    }

    public final String serialize() {
        JSONObject json = new JSONObject();
        try {
            // org.json's put drops the key for a null value, so a null event or errorType leaves
            // its key out.
            json.put("event", event);
            // nativeId is written as a JSON number; it is 0 unless set.
            json.put("nativeId", nativeId);
            json.put("errorType", errorType);
        } catch (JSONException e) {
            // put only fails for non-finite numbers, and none is written here.
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
