/*
 * Builds a lock-screen music card from R.layout.layout_music_lock and keeps its child views in a
 * PremiumBinding. On API 33 and later it adds a LiquidGlassView inside rl_glass; on older versions
 * it uses a static drawable. After construction, callers push state in: setMusic sets artwork,
 * labels, the output icon and duration, and updateProgress uses that duration for the
 * remaining-time label, so setMusic should come first. setState toggles the wave and the play
 * icon, and setRoot supplies the glass backdrop. Play, previous, next and progress events are
 * routed through ClickListener and DispatchFunction objects built with this view and a byte code.
 */
package com.zalvabex.ilock.os.service.lockscreen.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBindings;

import com.example.liquidglass.LiquidGlassView;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewProgressMusic;
import com.zalvabex.ilock.os.custom.ViewWaveMusic;

import unnamed.AcknowledgeParams;
import unnamed.ClickListener;
import unnamed.DateFormatter;
import unnamed.DispatchFunction;
import unnamed.MusicCallback;
import unnamed.MusicItem;
import unnamed.PremiumBinding;
import unnamed.UnitConverter;

public final class MusicLock extends RelativeLayout {
    /**
     * Null below API 33, so setRoot checks it before use.
     */
    public final LiquidGlassView glassView;
    public final PremiumBinding binding;

    /**
     * Null until setCallback stores a non-null callback.
     */
    public MusicCallback callback;
    /**
     * Track length used for the remaining-time label; it is 1 after construction and replaced by
     * setMusic.
     */
    public long duration;

    public MusicLock(final Context context) {
        // Mask 6 has bit 2 set, so the attribute set is replaced by null, which it already is
        // here.
        this(context, null, 6);
    }

    public MusicLock(final Context context, final AttributeSet attrs) {
        // Mask 4 has bit 2 clear, so attrs is passed on to RelativeLayout.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask drops the attribute set
    public MusicLock(final Context context, final AttributeSet attrs, final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        // Passing this as parent with attachToRoot false lets the inflater build RelativeLayout
        // params from the XML root; addView then attaches the view with those params.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_music_lock, this, false);
        addView(view);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // error message at the end names that view.
        int id = R.id.im_album;
        // Each required child is looked up in turn, and the first null skips the remaining lookups
        // and falls through to the error after the nested blocks.
        final ImageAlbum imageAlbum = (ImageAlbum) ViewBindings.findChildViewById(view, R.id.im_album);
        if (imageAlbum != null) {
            id = R.id.im_mode;
            final ImageView modeView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (modeView != null) {
                id = R.id.im_next;
                final ImageView nextView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (nextView != null) {
                    id = R.id.im_play;
                    final ImageView playView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (playView != null) {
                        id = R.id.im_pre;
                        final ImageView previousView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (previousView != null) {
                            id = R.id.ll_title;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.rl_glass;
                                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    id = R.id.space1;
                                    final Space firstSpace = (Space) ViewBindings.findChildViewById(view, id);
                                    if (firstSpace != null) {
                                        id = R.id.space2;
                                        final Space secondSpace = (Space) ViewBindings.findChildViewById(view, id);
                                        if (secondSpace != null) {
                                            id = R.id.tv_content;
                                            final MyText contentText = (MyText) ViewBindings.findChildViewById(view, id);
                                            if (contentText != null) {
                                                id = R.id.tv_time_down;
                                                final MyText timeDownText = (MyText) ViewBindings.findChildViewById(view, id);
                                                if (timeDownText != null) {
                                                    id = R.id.tv_time_up;
                                                    final MyText timeUpText = (MyText) ViewBindings.findChildViewById(view, id);
                                                    if (timeUpText != null) {
                                                        id = R.id.tv_title;
                                                        final MyText titleText = (MyText) ViewBindings.findChildViewById(view, id);
                                                        if (titleText != null) {
                                                            id = R.id.v_progress;
                                                            final ViewProgressMusic viewProgressMusic = (ViewProgressMusic) ViewBindings.findChildViewById(view, id);
                                                            if (viewProgressMusic != null) {
                                                                id = R.id.v_wave;
                                                                final ViewWaveMusic viewWaveMusic = (ViewWaveMusic) ViewBindings.findChildViewById(view, id);
                                                                if (viewWaveMusic != null) {
                                                                    // The inflated root is cast to RelativeLayout, so
                                                                    // the layout's root element must be one.
                                                                    PremiumBinding premiumBinding = new PremiumBinding((RelativeLayout) view, imageAlbum, modeView, nextView, playView, previousView, relativeLayout, contentText, timeDownText, timeUpText, titleText, viewProgressMusic, viewWaveMusic);
                                                                    this.binding = premiumBinding;
                                                                    // Placeholder length until setMusic runs; with it,
                                                                    // updateProgress computes remaining time as 1 minus
                                                                    // the position.
                                                                    duration = 1;
                                                                    // Glass rendering is only built on Android 13
                                                                    // (TIRAMISU) and later; older devices get the
                                                                    // bg_glass_dark drawable and glassView stays null.
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                                        // A 25 dp corner radius converted to pixels for the
                                                                        // current screen density.
                                                                        final float radius = UnitConverter.dpToPx(context, 25);
                                                                        final LiquidGlassView liquidGlassView = new LiquidGlassView(context, null, 6, 0);
                                                                        liquidGlassView.setCornerRadius(radius);
                                                                        liquidGlassView.setRefractionHeight(160);
                                                                        liquidGlassView.setBlurAmount(0.3f);
                                                                        liquidGlassView.o(-14540254, 0.1f);
                                                                        liquidGlassView.setEnableDynamicBackground(true);
                                                                        liquidGlassView.setEnableEdgeHighlight(true);
                                                                        liquidGlassView.setEdgeHighlightBorderWidth(1.5f);
                                                                        liquidGlassView.setEdgeHighlightOpacity(100);
                                                                        liquidGlassView.setEnableAdaptiveTint(true);
                                                                        liquidGlassView.setEnablePressEffect(false);
                                                                        glassView = liquidGlassView;
                                                                        // Added with MATCH_PARENT in both directions so the
                                                                        // glass view fills rl_glass.
                                                                        relativeLayout.addView((View) glassView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                                    } else {
                                                                        glassView = null;
                                                                        relativeLayout.setBackgroundResource(R.drawable.bg_glass_dark);
                                                                    }
                                                                    // Each control gets its own listener holding this
                                                                    // view and a distinct code: 0 for play, 1 for
                                                                    // previous, 2 for next.
                                                                    playView.setOnClickListener(new ClickListener(this, (byte) 0));
                                                                    previousView.setOnClickListener(new ClickListener(this, (byte) 1));
                                                                    nextView.setOnClickListener(new ClickListener(this, (byte) 2));
                                                                    // Progress-bar callbacks go through a
                                                                    // DispatchFunction holding this view and code 17.
                                                                    viewProgressMusic.setCallback(new DispatchFunction(this, (byte) 17));
                                                                    // The only normal exit; every final field has been
                                                                    // assigned by this point.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of that ID.
        // The throw null after it raises a NullPointerException if the call returns, so
        // construction never completes on this path.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Moves the bar and writes elapsed time to timeUp and duration minus progress to timeDown,
     * with flag true for the remaining label. For example, duration 200000 and progress 50000
     * shows 150000 as remaining, and before setMusic any progress above 1 gives a negative
     * remaining value.
     */
    public final void updateProgress(final long progress) {
        ((ViewProgressMusic) binding.progress).setProgress(progress);

        ((MyText) binding.timeUp).setText(DateFormatter.formatTime(false, progress));

        ((MyText) binding.timeDown).setText(DateFormatter.formatTime(true, duration - progress));
    }

    /**
     * getClass() throws NullPointerException on a null argument, so a null callback is rejected
     * before the field changes.
     */
    public final void setCallback(final MusicCallback musicCallback) {
        musicCallback.getClass();
        callback = musicCallback;
    }

    /**
     * Rejects null via getClass(), then uses the track length both as duration and as the progress
     * bar's maximum, so later updateProgress calls measure against this track.
     */
    public final void setMusic(final MusicItem music) {
        music.getClass();
        long musicDuration = music.duration;
        duration = musicDuration;
        Bitmap bitmap = music.albumArt;
        // Without album art the card shows the ic_empty_music drawable.
        if (bitmap != null) {
            ((ImageAlbum) binding.album).setImageBitmap(bitmap);
        } else {
            ((ImageAlbum) binding.album).setImageResource(R.drawable.ic_empty_music);
        }
        MyText titleText = (MyText) binding.title;
        MyText contentText = (MyText) binding.content;
        String title = music.title;
        // A null title, and below a null artist, is shown as the unknown string resource.
        if (title == null) {
            title = getResources().getString(R.string.unknown);
            title.getClass();
        }
        titleText.setText(title);
        String artist = music.artist;
        if (artist == null) {
            artist = getResources().getString(R.string.unknown);
            artist.getClass();
        }
        contentText.setText(artist);
        ((MyText) binding.title).setSelected(true);
        // Both labels are marked selected; TextView marquee ellipsizing scrolls only on a selected
        // view.
        contentText.setSelected(true);
        // outputType chooses the output icon: 1 is TV, 2 speaker, 3 Bluetooth, and any other
        // value, including 0, shows the phone icon.
        final int icRes = switch (music.outputType) {
            case 1 -> R.drawable.ic_output_tv;
            case 2 -> R.drawable.ic_output_speaker;
            case 3 -> R.drawable.ic_output_bluetooth;
            default -> R.drawable.ic_output_phone;
        };

        ((ImageView) binding.modeIcon).setImageResource(icRes);

        ((ViewProgressMusic) binding.progress).setMax(musicDuration);
    }

    /**
     * Rejects a null content via getClass(), then hands it to the glass view as its backdrop
     * source; below API 33 there is no glass view and nothing else happens.
     */
    public final void setRoot(final ViewGroup content) {
        content.getClass();
        LiquidGlassView liquidGlassView = glassView;
        if (liquidGlassView != null) {
            liquidGlassView.setBackdropSource(content);
        }
    }

    /**
     * Starts or stops the wave view, and shows the pause icon while playing and the play icon
     * otherwise.
     */
    public final void setState(final boolean isPlaying) {
        ((ViewWaveMusic) binding.wave).setPlay(isPlaying);

        ((ImageView) binding.playButton).setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
