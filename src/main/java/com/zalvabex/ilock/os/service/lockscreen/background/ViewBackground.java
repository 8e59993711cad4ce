/*
 * Draws a lock screen background and a status bar overlay on top of it, using state held by the
 * WeatherLockscreenRenderer passed to setBackgroundManager. When the renderer's background item
 * has type 1, onDraw paints animated layers in a fixed order, later ones over earlier ones: sprite
 * dots, drop paths, swarm paths, sparks with a flashing trail, a rotating ticker sprite, and a
 * circle sprite with a full-screen glow. These layers share one Paint and one sprite bitmap. Any
 * other type fills the canvas with primaryPaint instead. In both cases the carrier names, battery,
 * network label and signal bars are then drawn, with positions scaled from the dispatcher's width.
 */
package com.zalvabex.ilock.os.service.lockscreen.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Animated;
import unnamed.CircleAnimator;
import kotlin.ranges.RangesKt;
import androidx.core.graphics.ColorUtils;
import unnamed.Drop;
import unnamed.EmitterConfig;
import unnamed.Particle;
import unnamed.ProgressTicker;
import unnamed.SpriteRect;
import unnamed.SimInfoModel;
import unnamed.Spark;
import unnamed.SparkEmitter;
import unnamed.SparkState;
import unnamed.SparkTrail;
import unnamed.StatusBarView;
import unnamed.SwarmEmitter;
import unnamed.SwarmParticle;
import unnamed.WeatherLockscreenRenderer;

public final class ViewBackground extends View {
    public WeatherLockscreenRenderer backgroundManager;

    public ViewBackground(Context context) {
        // The mask 6 has bit 2 set, so the attribute set is dropped, which makes no difference
        // because it is already null.
        this(context, null, 6);
    }

    public ViewBackground(Context context, AttributeSet attrs) {
        // The mask 4 lacks bit 2, so the attribute set given here reaches the View constructor.
        this(context, attrs, 4);
    }

    // Bit 2 of the mask drops the attribute set; the style is always 0.
    public ViewBackground(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Does nothing beyond the View's own drawing until a renderer is set. Every layer reads its
     * positions, alphas and shaders from the renderer's objects and only draws them, so the
     * picture changes only when that state changes and the view is redrawn.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WeatherLockscreenRenderer weatherLockscreenRenderer = this.backgroundManager;
        if (weatherLockscreenRenderer != null) {
            // Type 1 selects the animated layers; every other type takes the static fill in the
            // else branch.
            if (weatherLockscreenRenderer.item.getBackgroundItem().getType() == 1) {
                Animated animated = weatherLockscreenRenderer.animator;
                if (animated != null) {
                    // This single Paint is shared by all animated layers. Each layer sets its own
                    // alpha and clears the shader or color filter it set, so one layer's effect
                    // does not tint the next.
                    Paint paint = animated.paint;
                    Bitmap bitmap = animated.bitmap;
                    // Every animated layer sits inside this check, so without the sprite bitmap
                    // none of them is drawn, including drops and swarm, which draw paths rather
                    // than the bitmap.
                    if (bitmap != null) {
                        EmitterConfig emitterConfig = animated.dotConfig;
                        if (emitterConfig != null) {
                            Rect drawRect = emitterConfig.dstRect;
                            Rect rectSrc = emitterConfig.srcRect;
                            if (emitterConfig.enabled) {
                                // The effect field is cast here, so anything other than a
                                // PorterDuffColorFilter throws ClassCastException.
                                paint.setColorFilter((PorterDuffColorFilter)emitterConfig.effect);
                                ArrayList<Particle> dot = emitterConfig.items;
                                int dotSize = dot.size();
                                for (int i = 0; i < dotSize; i++) {
                                    Particle particle = dot.get(i);
                                    float size = particle.size;
                                    SpriteRect dotConf = particle.color;
                                    // Keeps the sprite's aspect ratio: size 40 with a 20×10 sprite
                                    // region gives a height of 20.
                                    int dotHeight = ((int)((size * (float)dotConf.height) / (float)dotConf.width));
                                    // Alpha is stored in the 0..1 range and scaled to 0..255, so
                                    // 0.5 becomes 127.
                                    paint.setAlpha((int)(particle.alpha * 255.0F));
                                    rectSrc.set(dotConf.x, dotConf.y, dotConf.x + dotConf.width, dotConf.y + dotConf.height);
                                    int px = ((int)particle.x);
                                    int py = ((int)particle.y);
                                    // The destination's top-left corner is the particle position
                                    // truncated to whole pixels, and its width is the particle
                                    // size.
                                    drawRect.set(px, py, ((int)size) + px, py + dotHeight);
                                    canvas.drawBitmap(bitmap, rectSrc, drawRect, paint);
                                }
                                // Clears the filter so later layers, which reuse this paint, are
                                // not tinted.
                                paint.setColorFilter(null);
                            }
                        }
                        emitterConfig = animated.dropConfig;
                        if (emitterConfig != null) {
                            if (emitterConfig.enabled) {
                                paint.setShader((LinearGradient)emitterConfig.effect);
                                ArrayList<Drop> particles = emitterConfig.items;
                                int size = particles.size();
                                for (int i = 0; i < size; i++) {
                                    Drop drop = particles.get(i);
                                    float scale = drop.scale;
                                    // The save is restored in finally, so each drop's scale and
                                    // translate are undone even if drawing throws.
                                    int saved = canvas.save();
                                    // Scaling about the drop's point and then translating by that
                                    // point leaves the path's origin exactly at (x, y), with the
                                    // path scaled by the drop's scale. For example, with scale
                                    // 0.5, a path point 10 units right of its origin lands 5
                                    // pixels right of x.
                                    canvas.scale(scale, scale, drop.x, drop.y);
                                    try {
                                        canvas.translate(drop.x, drop.y);
                                        paint.setAlpha((int)(drop.alpha * 255.0F));
                                        canvas.drawPath(emitterConfig.path, paint);
                                    } finally {
                                        canvas.restoreToCount(saved);
                                    }
                                }
                                paint.setShader(null);
                            }
                        }
                        SwarmEmitter swarmEmitter = animated.swarm;
                        if (swarmEmitter != null) {
                            if (swarmEmitter.enabled) {
                                paint.setShader(swarmEmitter.shader);
                                ArrayList<SwarmParticle> swarm = swarmEmitter.particles;
                                int swarmSize = swarm.size();
                                for (int i = 0; i < swarmSize; i++) {
                                    SwarmParticle swarmParticle = swarm.get(i);
                                    float scale = swarmParticle.scale;
                                    int saved = canvas.save();
                                    canvas.scale(scale, scale, swarmParticle.x, swarmParticle.y);
                                    try {
                                        // The order is scale, then rotate, then translate, all
                                        // about the particle's point. The path's origin therefore
                                        // sits on the particle, and the path is both scaled and
                                        // rotated around it.
                                        canvas.rotate(swarmParticle.rotation, swarmParticle.x, swarmParticle.y);
                                        canvas.translate(swarmParticle.x, swarmParticle.y);
                                        paint.setAlpha((int)(swarmParticle.alpha * 255.0F));
                                        // pathIndex must be a valid index into the emitter's paths
                                        // array.
                                        canvas.drawPath(swarmEmitter.paths[swarmParticle.pathIndex], paint);
                                    } finally {
                                        canvas.restoreToCount(saved);
                                    }
                                }
                                paint.setShader(null);
                            }
                        }
                        SparkEmitter sparkEmitter = animated.sparkEmitter;
                        if (sparkEmitter != null) {
                            if (sparkEmitter.enabled) {
                                ArrayList<Spark> spark = sparkEmitter.sparks;
                                int sparkSize = spark.size();
                                for (int i = 0; i < sparkSize; i++) {
                                    Spark sparkItem = spark.get(i);
                                    float radius = sparkItem.radius;
                                    int saved = canvas.save();
                                    canvas.translate(sparkItem.x, sparkItem.y);
                                    try {
                                        float progress = sparkItem.progress;
                                        // A halo at twice the radius, drawn with the spark's
                                        // shader, appears only from progress 0.7 onward. At
                                        // progress 0.5 only the core circle is drawn.
                                        if (progress >= 0.7F) {
                                            paint.setShader(sparkItem.shader);
                                            paint.setAlpha((int)(sparkItem.alpha * 255.0F));
                                            canvas.drawCircle(0.0F, 0.0F, radius * 2.0F, paint);
                                        }
                                        // The shader is cleared before the core so the core circle
                                        // takes the spark's solid colour, with the spark's alpha
                                        // applied to it.
                                        paint.setShader(null);
                                        paint.setColor(ColorUtils.setAlphaComponent(sparkItem.color, (int)(sparkItem.alpha * 255.0F)));
                                        canvas.drawCircle(0.0F, 0.0F, radius, paint);
                                    } finally {
                                        canvas.restoreToCount(saved);
                                    }
                                }

                                SparkTrail trail = sparkEmitter.trail;
                                if (trail != null) {
                                    // The trail is drawn only in the FLASHING state and after all
                                    // sparks, so it paints over them.
                                    if (sparkEmitter.state == SparkState.FLASHING) {
                                        int saved = canvas.save();
                                        canvas.translate(trail.x, trail.y);
                                        try {
                                            paint.setShader(sparkEmitter.shader);
                                            paint.setStyle(Paint.Style.FILL);
                                            canvas.drawPath(trail.path, paint);
                                            paint.setShader(null);
                                        } finally {
                                            canvas.restoreToCount(saved);
                                        }
                                    }
                                }
                            }
                        }

                        ProgressTicker progressTicker = animated.ticker;
                        if (progressTicker != null) {
                            Animated animatedRef = progressTicker.animated;
                            Rect rectSrc = progressTicker.srcRect;
                            Rect rectDist = progressTicker.dstRect;
                            float y = progressTicker.offsetY;
                            float size = progressTicker.size;
                            float x = progressTicker.offsetX;
                            if (progressTicker.enabled) {
                                float angle = progressTicker.angle;
                                // The rotation pivot is the centre of the square sprite: x 100
                                // with size 50 gives cx 125.
                                float cx = x + size / 2.0F;
                                float cy = y + size / 2.0F;
                                int saved = canvas.save();
                                canvas.rotate(angle, cx, cy);
                                int px;
                                int py;
                                try {
                                    paint.setAlpha((int)(progressTicker.alpha * 255.0F));
                                    px = (int)x;
                                    py = (int)y;
                                    rectDist.set(px, py, (int)(x + size), (int)(y + size));
                                    SpriteRect frame = animatedRef.frame;
                                    rectSrc.set(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height);
                                    canvas.drawBitmap(bitmap, rectSrc, rectDist, paint);
                                } finally {
                                    canvas.restoreToCount(saved);
                                }

                                // The mirrored copy is rotated by the opposite angle about the
                                // same centre and keeps the alpha set above. It starts at the same
                                // top-left corner, and its width is the size times 689/389, so
                                // size 389 gives width 689 while the height stays at the size.
                                if (progressTicker.mirrored) {
                                    float mirrorAngle = -progressTicker.angle;
                                    int savedMirror = canvas.save();
                                    canvas.rotate(mirrorAngle, cx, cy);
                                    try {
                                        rectDist.set(px, py, (int)(x + size * 689.0f / 389.0f), (int)(y + size));
                                        SpriteRect altFrame = animatedRef.altFrame;
                                        rectSrc.set(altFrame.x, altFrame.y, altFrame.x + altFrame.width, altFrame.y + altFrame.height);
                                        canvas.drawBitmap(bitmap, rectSrc, rectDist, paint);
                                    } finally {
                                        canvas.restoreToCount(savedMirror);
                                    }
                                }
                            }
                        }

                        CircleAnimator circle = animated.circle;
                        if (circle != null) {
                            Rect distRect = circle.dstRect;
                            Rect src = circle.srcRect;
                            // The circle layer is skipped while its state is IDLE or while it is
                            // disabled.
                            if (circle.state != SparkState.IDLE && circle.enabled) {
                                // Alpha is clamped into 0..255, so circle.alpha 1.2 gives 306,
                                // which becomes 255.
                                paint.setAlpha(RangesKt.coerceIn((int)(255.0F * circle.alpha), 0, 255));
                                SpriteRect frame = circle.color;
                                src.set(frame.x, frame.y, frame.x + frame.width, frame.y + frame.height);
                                distRect.set(circle.left, circle.top, circle.left + circle.imageWidth, circle.top + circle.imageHeight);
                                canvas.drawBitmap(bitmap, src, distRect, paint);
                                float trg = circle.alpha;
                                // Above alpha 0.5, a white overlay (-1 is opaque white) covers the
                                // whole canvas with alpha equal to alpha × glow × 255, clamped.
                                // For example, alpha 0.8 and glow 0.5 give 102.
                                if (trg > 0.5F) {
                                    paint.setColor(ColorUtils.setAlphaComponent(-1, RangesKt.coerceIn((int)(trg * circle.glow * 255.0F), 0, 255)));
                                    paint.setStyle(Paint.Style.FILL);
                                    canvas.drawRect(0.0F, 0.0F, ((float)canvas.getWidth()), ((float)canvas.getHeight()), paint);
                                }
                                // Alpha is reset to opaque after the circle layer.
                                paint.setAlpha(255);
                            }
                        }
                    }
                }
            } else {
                // For types 2 and 0, a scale of 0 is treated as not yet fitted. Once the primary
                // bitmap exists, the item is fitted using the canvas and bitmap sizes, and
                // updateShaderMatrix is called before the fill below uses primaryPaint.
                if (weatherLockscreenRenderer.item.getBackgroundItem().getScale() == 0.0F && (weatherLockscreenRenderer.item.getBackgroundItem().getType() == 2 || weatherLockscreenRenderer.item.getBackgroundItem().getType() == 0)) {
                    Bitmap data = weatherLockscreenRenderer.bitmaps.primary;
                    if (data != null) {
                        weatherLockscreenRenderer.item.getBackgroundItem().fitToScreen(canvas.getWidth(), canvas.getHeight(), data.getWidth(), data.getHeight());
                        weatherLockscreenRenderer.updateShaderMatrix();
                    }
                }
                // The whole canvas is filled with primaryPaint for every type other than 1,
                // whether or not the fit above ran.
                canvas.drawRect(0.0F, 0.0F, ((float)canvas.getWidth()), ((float)canvas.getHeight()), weatherLockscreenRenderer.primaryPaint);
            }

            // The status bar is drawn after both background branches, so it always sits on top.
            StatusBarView statusBarDispatcher = weatherLockscreenRenderer.dispatcher;
            if (statusBarDispatcher != null) {
                Rect textBounds = statusBarDispatcher.rect;
                float rightMargin = statusBarDispatcher.rightMargin;
                float iconHeight = statusBarDispatcher.iconHeight;
                Paint paint = statusBarDispatcher.paint;

                // Alpha is reset to opaque because the signal bars below leave this paint at alpha
                // 50 or 255 from the previous frame.
                paint.setAlpha(255);
                paint.setTextAlign(Paint.Align.LEFT);
                float width = statusBarDispatcher.width;
                paint.setTextSize(0.032f * width);
                // Positions come from a layout 642 units wide, scaled to the actual width. For
                // example, width 1284 gives baseline y 90 and a text size of about 41.
                float y = 45f * width / 642f;

                ArrayList<SimInfoModel> simInfos = statusBarDispatcher.simInfos;
                // With one SIM its name sits on baseline y. With more than one, the slot-0 SIM is
                // drawn slightly above and another SIM one text size lower.
                if (simInfos.size() == 1) {
                    String text = simInfos.get(0).carrierName;
                    canvas.drawText(text, rightMargin, y, paint);
                } else if (simInfos.size() > 1) {
                    Iterator<SimInfoModel> it = simInfos.iterator();
                    SimInfoModel model = null;
                    while (it.hasNext()) {
                        SimInfoModel m = it.next();
                        if (m.simSlotIndex == 0) {
                            model = m;
                            break;
                        }
                    }
                    // If no entry has slot 0, the first entry is used.
                    if (model == null) model = simInfos.get(0);
                    canvas.drawText(model.carrierName, rightMargin, y - width/100f, paint);

                    Iterator<SimInfoModel> it2 = simInfos.iterator();
                    SimInfoModel model2 = null;
                    while (it2.hasNext()) {
                        SimInfoModel m = it2.next();
                        if (m.simSlotIndex != 0) {
                            model2 = m;
                            break;
                        }
                    }
                    // If no entry has a non-zero slot, the second entry is used; the size check
                    // above guarantees it exists.
                    if (model2 == null) model2 = simInfos.get(1);
                    canvas.drawText(model2.carrierName, rightMargin, y + paint.getTextSize(), paint);
                }

                // The battery box uses the same 642-unit layout: at width 642 it is 43×20 with its
                // top-left corner at (559, 27).
                float batteryLeft = 559f * width / 642f;
                float batteryTop = 27f * width / 642f;
                float batteryWidth = 43f * width / 642f;
                float batteryHeight = 20f * width / 642f;
                statusBarDispatcher.drawBattery(canvas, batteryLeft, batteryTop, batteryWidth, batteryHeight);
                // Right alignment makes the following texts end at the x they are given.
                paint.setTextAlign(Paint.Align.RIGHT);

                float smallTextSize = 0.031f * width;
                paint.setTextSize(smallTextSize);
                float iconTextY = y - 0.0026f * width;
                // With neither wifi nor cellular shown, the signal area's right edge is 0.142 of
                // the width in from the right.
                float signalX = width - 0.142f * width;

                if (statusBarDispatcher.hasWifi) {
                    // With wifi, the icon text takes the right-hand slot and the signal bars move
                    // further left, to 0.193 of the width.
                    canvas.drawText("\uDBC1\uDE47", width - 0.142f * width, iconTextY, paint);
                    signalX = width - 0.193f * width;
                } else if (statusBarDispatcher.hasCellular && !simInfos.isEmpty()) {
                    String operatorText = simInfos.get(0).networkType;
                    canvas.drawText(operatorText, width - 0.142f * width, iconTextY, paint);
                    // The measured network-type text pushes the signal bars left by its width. For
                    // example, width 1000 and 40-pixel-wide text give signalX 730 − 40 = 690.
                    paint.getTextBounds(operatorText, 0, operatorText.length(), textBounds);
                    signalX = width - 0.230f * width - (float)textBounds.width();
                }

                if (!simInfos.isEmpty()) {
                    float barWidth = width / 128.4f;
                    float barGap = width / 214f;
                    // The height step between bars is iconHeight×2/10 for one SIM and
                    // iconHeight×2/18 for two. With two SIMs the first row is also raised by
                    // iconHeight/3, leaving room for the second row below.
                    float barStep = (iconHeight * 2f) / (simInfos.size() == 1 ? 10f : 18f);
                    float barBottom = simInfos.size() == 1 ? y : y - (iconHeight / 3f);
                    // signalX moves left by four bar-plus-gap widths, so the four bars end near
                    // the edge computed above.
                    signalX = signalX - (barWidth + barGap) * 4f;
                    float cornerRadius = width * 0.0025f;

                    Iterator<SimInfoModel> it = simInfos.iterator();
                    SimInfoModel signal = null;
                    if (!simInfos.isEmpty()) {
                        while (it.hasNext()) {
                            SimInfoModel element = it.next();
                            if (element.simSlotIndex == 0) {
                                signal = element;
                                break;
                            }
                        }
                        if (signal == null) signal = simInfos.get(0);

                        for (int i = 1; i < 5; i++) {
                            // Bar i has height iconHeight/3 + barStep×(i−1). For example, with one
                            // SIM and iconHeight 30, the bars are 10, 16, 22 and 28 high.
                            float barTop = barBottom - (iconHeight / 3f) - barStep * (i - 1);
                            float barX = signalX + (i - 1) * (barGap + barWidth);
                            // Bars up to the signal level are opaque and the rest are drawn at
                            // alpha 50, so level 2 lights the first two bars.
                            paint.setAlpha(signal.signalLevel >= i ? 255 : 50);
                            canvas.drawRoundRect(barX, barTop, barX + barWidth, barBottom, cornerRadius, cornerRadius, paint);
                        }
                    }

                    if (simInfos.size() > 1) {
                        // The second SIM's row has four bars of equal height, iconHeight/4, on a
                        // baseline just below y.
                        float secondBarBottom = y + width * 0.0005f;
                        Iterator<SimInfoModel> it2 = simInfos.iterator();
                        SimInfoModel signal2 = null;
                        while (it2.hasNext()) {
                            SimInfoModel element = it2.next();
                            if (element.simSlotIndex != 0) {
                                signal2 = element;
                                break;
                            }
                        }
                        if (signal2 == null) signal2 = simInfos.get(1);

                        for (int i = 1; i < 5; i++) {
                            float secondBarTop = secondBarBottom - (iconHeight / 4f);
                            float secondBarX = signalX + (i - 1) * (barGap + barWidth);
                            paint.setAlpha(signal2.signalLevel >= i ? 255 : 50);
                            canvas.drawRoundRect(secondBarX, secondBarTop, secondBarX + barWidth, secondBarBottom, cornerRadius, cornerRadius, paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Invalidating makes the next frame draw from the new renderer; passing null leaves the view
     * blank apart from View's own drawing.
     */
    public final void setBackgroundManager(WeatherLockscreenRenderer backgroundManager) {
        this.backgroundManager = backgroundManager;
        invalidate();
    }
}
