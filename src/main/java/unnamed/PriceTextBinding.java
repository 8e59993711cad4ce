package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A root and up to five views, shared by layout_price (LayoutPrice: choose mark, content, price,
 * period and title) and layout_bright_big (BrightnessPanel: auto and night icons, their texts,
 * then the brightness icon). The merged TypedHolder also builds one as an ads event (event name,
 * native id, error type) that it serializes to JSON.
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
        this.fifth = iconView;
        this.event = null;
    }

    public PriceTextBinding(String event) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.event = event;
    }

    public final String serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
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
