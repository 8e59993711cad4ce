/*
 * Shows a preview tile for a control item: a name label plus an image sized to the item's grid
 * span. setItem sets the size, picks a drawable from the item's type and style, and sets the text.
 * setViewOnClick wires a tap on the image only.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemMode;

public final class ControlPreviewView extends LinearLayout {

    public final MyText nameView;
    public final ImageView previewImage;

    /**
     * Inflates the layout into this view, so the two child lookups depend on its tv_name and
     * im_preview ids.
     */
    public ControlPreviewView(final Context context) {
        super(context);
        inflate(context, R.layout.item_control_preview, this);
        nameView = findViewById(R.id.tv_name);
        previewImage = findViewById(R.id.im_preview);
    }

    public final void setItem(final ItemMode item) {
        // Scale the preview to the item's span.
        final var cellSize = ScreenMetrics.conCellPadding;
        // With a cell size of 100 and a 2×1 span, the image is given 200 by 100.
        final var w = cellSize * item.getSpanX();
        final var h = cellSize * item.getSpanY();
        final var layoutParams = previewImage.getLayoutParams();
        // The casts drop any fractional part of the computed size.
        layoutParams.width = (int) (w);
        layoutParams.height = (int) (h);
        // Setting the params again is what makes the view apply the changed width and height.
        previewImage.setLayoutParams(layoutParams);

        final int imageResId;
        // The outer switch chooses by type and inner switches by style; each nested switch has a
        // default, so every path assigns imageResId once.
        switch (item.getType()) {
            case 1: {
                imageResId = R.drawable.img_1_1;
                break;
            }
            // Styles 0–3 have their own images; any other style falls back to img_2_4.
            case 2: {
                switch (item.getStyle()) {
                    case 1: {
                        imageResId = R.drawable.img_2_1;
                        break;
                    }
                    case 2: {
                        imageResId = R.drawable.img_2_2;
                        break;
                    }
                    case 3: {
                        imageResId = R.drawable.img_2_3;
                        break;
                    }
                    case 0: {
                        imageResId = R.drawable.img_2_0;
                        break;
                    }
                    default: {
                        imageResId = R.drawable.img_2_4;
                        break;
                    }
                }
                break;
            }
            // Styles 0–2 map directly; every other style uses img_3_3.
            case 3: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_3_0;
                        break;
                    }
                    case 1: {
                        imageResId = R.drawable.img_3_1;
                        break;
                    }
                    case 2: {
                        imageResId = R.drawable.img_3_2;
                        break;
                    }
                    default: {
                        imageResId = R.drawable.img_3_3;
                        break;
                    }
                }
                break;
            }
            // Only style 0 differs; all other styles share img_4_3.
            case 4: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_4_0;
                        break;
                    }
                    default: {
                        imageResId = R.drawable.img_4_3;
                        break;
                    }
                }
                break;
            }
            case 5: {
                imageResId = R.drawable.img_5_0;
                break;
            }
            // This default has no break, but it is the last case, so control leaves the inner
            // switch anyway.
            case 6: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_6_0;
                        break;
                    }
                    case 1: {
                        imageResId = R.drawable.img_6_1;
                        break;
                    }
                    default:
                        imageResId = R.drawable.img_6_2;
                }
                break;
            }
            case 7: {
                imageResId = R.drawable.img_7_0;
                break;
            }
            case 8: {
                imageResId = R.drawable.img_8_0;
                break;
            }
            // Styles 0–5 and 50 have dedicated images; any other style, including 6–49, shows
            // img_9_6.
            case 9: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_9_0;
                        break;
                    }
                    case 1: {
                        imageResId = R.drawable.img_9_1;
                        break;
                    }
                    case 2:
                        imageResId = R.drawable.img_9_2;
                        break;
                    case 3:
                        imageResId = R.drawable.img_9_3;
                        break;
                    case 4:
                        imageResId = R.drawable.img_9_4;
                        break;
                    case 5:
                        imageResId = R.drawable.img_9_5;
                        break;

                    case 50:
                        imageResId = R.drawable.img_9_50;
                        break;
                    default:
                        imageResId = R.drawable.img_9_6;
                }
                break;
            }
            case 10: {
                imageResId = R.drawable.img_10_0;
                break;
            }
            // Style 0 gets its own image, and every other style gets img_11_1.
            case 11: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_11_0;
                        break;
                    }
                    default:
                        imageResId = R.drawable.img_11_1;
                }
                break;
            }
            case 12: {
                imageResId = R.drawable.img_12_1;
                break;
            }
            // The image depends on AdPolicy.isPremium for this view's context, not on the item's
            // style.
            case 13: {
                imageResId = AdPolicy.isPremium(getContext())
                        ? R.drawable.img_13_0
                        : R.drawable.img_13_0_premium;
                break;
            }
            // Styles 0–4 map one to one; higher or unknown styles use img_14_5.
            case 14: {
                switch (item.getStyle()) {
                    case 0: {
                        imageResId = R.drawable.img_14_0;
                        break;
                    }
                    case 1: {
                        imageResId = R.drawable.img_14_1;
                        break;
                    }
                    case 2: {
                        imageResId = R.drawable.img_14_2;
                        break;
                    }
                    case 3: {
                        imageResId = R.drawable.img_14_3;
                        break;
                    }
                    case 4: {
                        imageResId = R.drawable.img_14_4;
                        break;
                    }
                    default:
                        imageResId = R.drawable.img_14_5;
                }
                break;
            }
            // Unknown types show the same image as type 12.
            default: {
                imageResId = R.drawable.img_12_1;
                break;
            }
        }
        // The name is set after the image, so both reflect the same item.
        previewImage.setImageResource(imageResId);
        nameView.setText(item.getName());
    }

    /**
     * The listener is wrapped in ClickListener2 before being attached, and only the image
     * responds.
     */
    public final void setViewOnClick(final View.OnClickListener clickListener) {
        previewImage.setOnClickListener(new ClickListener2(clickListener, (byte) 21));
    }
}
