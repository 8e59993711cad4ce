/*
 * A RelativeLayout holding one card: a centre-cropped preview image with a play mark centred on
 * top. The constructor sizes the card from the display, wires touch through
 * HorizontalTouchListener, and prepares two runnables. hideRunnable hides the window, and
 * updateRunnable calls settle after a swipe. The settle animation and the 4 s timer both run
 * through the main-looper handler.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.R;

/**
 * The floating preview a finished recording or screenshot shows in the screen's lower corner
 * (CameraCallback.showOverlay fills and attaches it). The preview card is 19% of the screen's
 * shorter side wide, in the screen's proportions, with a play mark on videos. A tap opens the
 * file, a swipe to the left dismisses it, and it hides by itself 4 s after it appears; hiding
 * ends the recording service.
 */
public final class FloatingWindow extends RelativeLayout {
    public final ImageView previewImage;
    /** The play mark shown over a video's preview. */
    public final ImageView closeButton;
    /** The preview card, placed by showOverlay. */
    public final View contentView;
    /** What a swipe moves: the card. */
    public final View view;
    /** Where the settle step after a swipe is posted. */
    public final View container;
    public final int previewWidth;
    public final int previewHeight;
    public final Handler handler;
    public final Runnable hideRunnable;
    public final Runnable updateRunnable;
    /** Told the file's Uri when the preview is tapped (an EndResultListener). */
    public Object listener;
    public Uri uri;

    public FloatingWindow(Service service) {
        super(service);
        Point realSize = new Point();
        ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(realSize);
        // The shorter side, so portrait and landscape give the same card width.
        int minScreenSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // On a 1080 x 2400 screen: 1080 * 19 / 100 = 205 px wide in integer division, then 205 *
        // 2400 / 1080 = 455 px tall.
        this.previewWidth = minScreenSize * 19 / 100;
        this.previewHeight = this.previewWidth * realSize.y / realSize.x;
        this.handler = new Handler(Looper.getMainLooper());

        FrameLayout card = new FrameLayout(service);
        this.previewImage = new ImageView(service);
        this.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(this.previewImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.closeButton = new ImageView(service);
        this.closeButton.setImageResource(R.drawable.ic_play);
        // The play mark is a third of the card width on each side, centred in the card.
        card.addView(this.closeButton, new FrameLayout.LayoutParams(this.previewWidth / 3, this.previewWidth / 3, Gravity.CENTER));
        this.contentView = card;
        this.view = card;
        this.container = this;

        // The same runnable is both the end action of a swipe-out and the 4 s timer, so both paths
        // hide the window the same way.
        this.hideRunnable = new TaskRunnable2(new WindowHolder(this), (byte) 25);
        this.updateRunnable = this::settle;
        // Touch goes on the card, not the window, so only the card slides.
        card.setOnTouchListener(new HorizontalTouchListener(new TypedHolder(this, (byte) 0)));
    }

    public final void setShowEndResult(EndResultListener listener) {
        this.listener = listener;
    }

    /**
     * After a swipe: dragged left by more than half its width, the card slides out and the window
     * hides; otherwise it slides back and hides 4 s later.
     */
    public final void settle() {
        // The threshold is half the card width to the left: with a 205 px card, a translationX
        // below -102.5 dismisses it.
        if (this.view.getTranslationX() < -this.previewWidth / 2.0f) {
            // Slides off by the full window width, then hides.
            this.view.animate().translationX(-getWidth()).setDuration(200L).withEndAction(this.hideRunnable).start();
        } else {
            this.view.animate().translationX(0.0f).setDuration(200L).start();
            // A fresh 4 s hide is scheduled once the card has come back.
            this.handler.postDelayed(this.hideRunnable, 4000L);
        }
    }
}
