package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.zalvabex.ilock.os.custom.MyText;

/**
 * A dialog that picks the opacity of a colour: as the percentage changes (za.onAlphaChanged on
 * DispatchWrapper) alpha (0 to 255) is kept, the swatch shows color at that alpha and the text
 * the percentage. The binding holds the swatch and the percentage text of its layout.
 */
public abstract class AlphaDialog extends AppCompatDialog {
    public int color;
    /**
     * Kept as passed, with no range check here; callers keep it within 0 to 255.
     */
    public int alpha;
    /**
     * Null after construction; the constructor never creates it.
     */
    public Binding binding;

    public AlphaDialog(Context context, int color, int alpha) {
        super(context);
        this.color = color;
        this.alpha = alpha;
    }

    public static final class Binding {
        public final ImageView preview;
        public final MyText percentText;

        public Binding(ImageView preview, MyText percentText) {
            this.preview = preview;
            this.percentText = percentText;
        }
    }
}
