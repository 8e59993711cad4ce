package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root and its views for two layouts: item_notification (ViewNotification: content image, app
 * icon, glass, custom content, texts, count and time) and layout_edit_time (TimeEditView: numeral
 * picker and size icons, colour and font lists, glass alpha, colour and font size sliders, the
 * block and glass choices and the divider).
 */
public final class ConsentRunnableHolder implements ViewBinding {
    public final View root;
    public final View imContent;
    public final View ivIcon;
    public final View liquidGlassView;
    public final View llCustom;
    public final View tvContent;
    public final View tvCount;
    public final View tvTime;
    public final View tvTitle;
    public final View pickLanguageIcon;
    public final View sizeIcon;
    public final View colorList;
    public final View fontList;
    public final View alphaSeekBar;
    public final View colorListIcon;
    public final View fontSizeSeekBar;
    public final View blockText;
    public final View glassText;
    public final View divider;

    /** item_notification; the kind byte only told the layouts apart and is not kept. */
    public ConsentRunnableHolder(View root, View imContent, View ivIcon, View liquidGlassView, View llCustom, View tvContent, View tvCount, View tvTime, View tvTitle, byte kind) {
        // For a notification row the layout_edit_time fields stay null, so reading them gives
        // null.
        this.root = root;
        this.imContent = imContent;
        this.ivIcon = ivIcon;
        this.liquidGlassView = liquidGlassView;
        this.llCustom = llCustom;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.pickLanguageIcon = null;
        this.sizeIcon = null;
        this.colorList = null;
        this.fontList = null;
        this.alphaSeekBar = null;
        this.colorListIcon = null;
        this.fontSizeSeekBar = null;
        this.blockText = null;
        this.glassText = null;
        this.divider = null;
    }

    /** layout_edit_time; colorListIcon is the colour slider shown for the custom colour. */
    public ConsentRunnableHolder(View root, View pickLanguageIcon, View sizeIcon, View colorList, View fontList, View alphaSeekBar, View colorSlider, View fontSizeSeekBar, View blockText, View glassText, View divider) {
        // For the edit layout the notification fields stay null.
        this.root = root;
        this.imContent = null;
        this.ivIcon = null;
        this.liquidGlassView = null;
        this.llCustom = null;
        this.tvContent = null;
        this.tvCount = null;
        this.tvTime = null;
        this.tvTitle = null;
        // The arguments are stored in the order the constructor takes them; changing that order
        // swaps views.
        this.pickLanguageIcon = pickLanguageIcon;
        this.sizeIcon = sizeIcon;
        this.colorList = colorList;
        this.fontList = fontList;
        this.alphaSeekBar = alphaSeekBar;
        this.colorListIcon = colorSlider;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.blockText = blockText;
        this.glassText = glassText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
