package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zalvabex.ilock.os.R;

/**
 * The large now-playing tiles with progress, volume and wave (music styles 4 and 5, kinds 0 and 1,
 * laid out by HomeItemAdapter), and the full-page one (style 6, and the music panel) that lays
 * itself out: four cells wide, on the 1008-unit grid of style 5.
 */
public final class MusicControlView extends VolumeProgressView {
    public final byte kind;

    public MusicControlView(Context context, byte kind) {
        super(context);
        this.kind = kind;
    }

    public MusicControlView(Context context) {
        super(context);
        this.kind = 2;
        float widthA = GradientPaths.widthA;
        float sizeK = GradientPaths.sizeK;
        float doubleK = sizeK * 2.0f;
        setEnableAnim(false);
        setSizeIn(GradientPaths.widthB * 3.0f + 4.0f * widthA - doubleK);
        float sizeIn = getSizeIn();
        setHeightOutput(sizeIn * 103.0f / 1008.0f);
        setTopOutput(sizeIn * 1612.0f / 1008.0f + sizeK);
        setRaIcon(sizeIn * 33.0f / 1008.0f);
        getRectDraw().set((int) scaled(76.0f, 1008.0f), 0, (int) scaled(831.0f, 1008.0f), (int) (widthA * 8.0f));
        setSizeTitle(0.19f);
        setSizeAlbum(0.19f);
        setYTitle(sizeIn * 505.0f / 506.0f + sizeK);
        setYAlbum(sizeIn * 542.0f / 506.0f + sizeK);
        setTopTextTime(sizeIn * 580.0f / 506.0f + sizeK);
        float iconSize = sizeIn * 415.0f / 506.0f;
        float iconLeft = (sizeIn - iconSize) / 2.0f + sizeK;
        getRectIcon().set(iconLeft, iconLeft, iconLeft + iconSize, iconLeft + iconSize);
        getPathBm().addRoundRect(getRectIcon(), getRaIcon(), getRaIcon(), Path.Direction.CW);
        setSizeEmpty(0.18f);
        setYEmpty(sizeIn * 1076.0f / 1008.0f + sizeK);
        float buttonSize = sizeIn * 157.0f / 1008.0f;
        int buttonTop = (int) scaled(608.0f, 506.0f);
        float buttonCenterY = buttonSize / 2.0f + buttonTop;
        float audioSize = sizeIn * 103.0f / 1008.0f;
        RectF rectAudio = getRectAudio();
        rectAudio.set(sizeIn - doubleK - audioSize, buttonCenterY - audioSize / 2.0f, sizeIn - doubleK, buttonCenterY + audioSize / 2.0f);
        setBounds(getDPre(), scaled(175.0f, 1008.0f), buttonTop, scaled(332.0f, 1008.0f), buttonTop + buttonSize);
        setBounds(getDPNex(), scaled(676.0f, 1008.0f), buttonTop, scaled(833.0f, 1008.0f), buttonTop + buttonSize);
        setBounds(getDPlay(), scaled(425.0f, 1008.0f), buttonTop, scaled(582.0f, 1008.0f), buttonTop + buttonSize);
        if (getDPlay() != null && getDPause() != null) {
            getDPause().setBounds(getDPlay().getBounds());
        }
        getRectProgress().set(scaled(100.0f, 506.0f), scaled(560.0f, 506.0f), scaled(406.0f, 506.0f), scaled(590.0f, 506.0f));
        setDVolumeDown(context.getDrawable(R.drawable.ic_new_volume_down));
        setDVolumeUp(context.getDrawable(R.drawable.ic_new_volume_up));
        setBounds(getDVolumeDown(), scaled(67.0f, 1008.0f), scaled(1380.0f, 1008.0f), scaled(127.0f, 1008.0f), scaled(1440.0f, 1008.0f));
        setBounds(getDVolumeUp(), scaled(868.0f, 1008.0f), scaled(1380.0f, 1008.0f), scaled(928.0f, 1008.0f), scaled(1440.0f, 1008.0f));
        getRectVolume().set(scaled(159.0f, 1008.0f), scaled(1384.0f, 1008.0f), scaled(823.0f, 1008.0f), scaled(1434.0f, 1008.0f));
        getRectWave().set(scaled(868.0f, 1008.0f), scaled(500.0f, 506.0f), scaled(930.0f, 1008.0f), scaled(533.0f, 506.0f));
    }

    private float scaled(float value, float base) {
        return StringUtils2.scaleFromSizeIn(this, value, base, GradientPaths.sizeK);
    }

    private static void setBounds(Drawable drawable, float left, float top, float right, float bottom) {
        if (drawable != null) {
            drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
        }
    }
}
