/*
 * Runs one of ten background jobs as a Kotlin coroutine body, chosen by the kind byte: calling a
 * factory, drawing text patterns over a gradient bitmap, testing a background source, building
 * item and color lists, parsing a country time-zone asset, finding a text's dominant color,
 * fetching and storing remote settings, deleting a lock item's files, or loading a cloud bitmap.
 * Callers build an instance with a captured object and a kind. invoke then calls create to copy
 * both into a fresh instance bound to the given continuation, and runs invokeSuspend on that copy.
 * Each body first rethrows any failure carried in the resumed result, then casts captured to the
 * type its kind expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.palette.graphics.Palette;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.admob.item.ItemAds;
import com.zalvabex.ilock.os.item.ItemCountry;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.item.ItemTimeZone;
import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemPhoto;
import com.zalvabex.ilock.os.ui.ActivitySplash;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which background task this lambda runs
   public final byte kind;

   /**
    * Its runtime type depends on kind and is cast without checks in create and invokeSuspend, so a
    * mismatched pair throws ClassCastException there. For kind 2 it holds the argument passed to
    * create, not a value fixed at construction.
    */
   public Object captured;

   /**
    * This constructor always yields kind 2, and the captured value is filled in afterwards by create.
    * The arity argument is forwarded to the superclass unchanged.
    */
   public SuspendTaskLambda(int arity, Continuation continuation) {
      super(arity, continuation);
      this.kind = 2;
   }

   /**
    * Passes arity 2 to the superclass, matching the two-argument Function2 shape. Kind values
    * above 8 are treated as 9 by create.
    */
   public SuspendTaskLambda(Object captured, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Every call builds a fresh instance through create before running it, so this instance is never
    * resumed directly. Kinds 0, 7 and 8 discard the body's result and return Unit, while the other
    * kinds pass the body's result through.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 2:
            // Kind 2 takes a BackgroundSource as its first argument instead of a coroutine scope,
            // because its body tests that argument.
            return ((SuspendTaskLambda)this.create((BackgroundSource)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 3:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 4:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 5:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 6:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 7:
            ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 8:
            ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         default:
            return ((SuspendTaskLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
      }
   }

   /**
    * The first argument is ignored by every kind except 2, which stores it as the new instance's
    * captured value. Any kind outside 0 to 8 produces an instance of kind 9, so unknown kinds all
    * run the cloud bitmap body.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.kind) {
         case 0:
            return new SuspendTaskLambda((Factory)this.captured, continuation, (byte)0);
         case 1:
            return new SuspendTaskLambda((WeatherLockscreenRenderer)this.captured, continuation, (byte)1);
         case 2:
            SuspendTaskLambda lambda = new SuspendTaskLambda(2, continuation);
            lambda.captured = value;
            return lambda;
         case 3:
            return new SuspendTaskLambda((TimePreviewScreen)this.captured, continuation, (byte)3);
         case 4:
            return new SuspendTaskLambda((CountryListFragment)this.captured, continuation, (byte)4);
         case 5:
            return new SuspendTaskLambda((PreferencesHolder)this.captured, continuation, (byte)5);
         case 6:
            return new SuspendTaskLambda((String)this.captured, continuation, (byte)6);
         case 7:
            return new SuspendTaskLambda((ReportingTask)this.captured, continuation, (byte)7);
         case 8:
            return new SuspendTaskLambda((ItemLock)this.captured, continuation, (byte)8);
         default:
            return new SuspendTaskLambda((Animated)this.captured, continuation, (byte)9);
      }
   }

   /**
    * Returns Unit for kinds 0, 7 and 8, a Bitmap for kinds 1 and 9, a boxed Boolean for kind 2,
    * lists for kinds 3, 4 and 5, and a boxed color or null for kind 6.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            ResultKt.throwOnFailure(result);
            ((Factory)this.captured).create();
            return unit;
         case 1: {
            ResultKt.throwOnFailure(result);
            // Draws the background's texts as a pattern over its gradient
            WeatherLockscreenRenderer renderer = (WeatherLockscreenRenderer)this.captured;
            // The bitmap matches the renderer's width and height, and the gradient shader gets the
            // same size so that it fills the whole bitmap.
            BackgroundItem item = renderer.item.getBackgroundItem();
            int bitmapWidth = renderer.width;
            int bitmapHeight = renderer.height;
            List texts = item.getTextEmojiOrEmpty();
            Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setShader(ThemeLoader.createGradient(item.getColorArray(), bitmapWidth, bitmapHeight, item.getOri()));
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPaint(backgroundPaint);
            // With no texts the bitmap holds only the gradient. The type value picks the layout,
            // and any value outside 0 to 6 uses the seven-column grid.
            if (!texts.isEmpty()) {
               switch(item.getTypeEmoji()) {
                  case 0:
                     if (!texts.isEmpty()) {
                        // Five columns of square cells. For a 1000 by 2000 canvas the cell is 200
                        // and rows is 2000 / 200 + 1 = 11, so the last row runs past the bottom
                        // edge and no gap is left.
                        float canvasWidth = canvas.getWidth();
                        float canvasHeight = canvas.getHeight();
                        float cell = canvasWidth / 5.0F;
                        // The size is fitted once, from the first text at 87 percent of a cell,
                        // and every text in the pattern shares it.
                        TextPatternUtil.fitTextSize(0.87F * cell, textPaint, (String)texts.get(0));
                        Rect rect = new Rect();
                        int rows = (int)(canvasHeight / cell) + 1;
                        int row = 0;
                        int index = 0;
                        while (row < rows) {
                           row++;
                           // Only this row's first text is measured, and its height sets the
                           // baseline for all five texts in the row.
                           String text = (String)texts.get(index % texts.size());
                           textPaint.getTextBounds(text, 0, text.length(), rect);
                           // Places the baseline so the text sits centred in the row's cell. With
                           // a 200 cell and a 160 high text, row 1 gets y = 200 - 20 = 180.
                           float y = row * cell - (cell - rect.height()) / 2.0F;
                           for (int column = 0; column < 5; column++) {
                              canvas.drawText((String)texts.get(index % texts.size()), cell / 2.0F + column * cell, y, textPaint);
                              index++;
                           }
                        }
                     }
                     break;
                  case 1:
                     // Concentric rings of text around the canvas center
                     if (!texts.isEmpty()) {
                        // Integer division, so the cell size drops its fraction: a 1000 wide
                        // canvas gives 125.
                        int cell = canvas.getWidth() / 8;
                        TextPatternUtil.fitTextSize(cell * 87 / 100.0F, textPaint, (String)texts.get(0));
                        Rect rect = new Rect();
                        int index = 0;
                        for (int ring = 0; ring < 1000; ring++) {
                           // One text per ring, taken in turn and wrapping back to the first, so
                           // all texts in a ring match.
                           String text = (String)texts.get(index);
                           index++;
                           if (index >= texts.size()) {
                              index = 0;
                           }
                           if (ring != 0) {
                              // Ring n has radius n cells and an angle step of 360 / (6 n)
                              // degrees, so ring 2 steps by 30 degrees.
                              float radius = cell * ring;
                              float count = ring * 6;
                              float step = 360.0F / count;
                              int position = 0;
                              while (true) {
                                 float positionValue = position;
                                 if (!(positionValue < 6.0F * count)) {
                                    break;
                                 }
                                 int save = canvas.save();
                                 float angle = step * positionValue;
                                 try {
                                    // The canvas is rotated about its centre to move the text onto
                                    // the ring. The second rotate about the text's own point
                                    // undoes that angle, so every text stays upright.
                                    canvas.rotate(angle, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
                                    float x = canvas.getWidth() / 2.0F;
                                    float y = canvas.getHeight() / 2.0F - radius - cell / 2.0F;
                                    textPaint.getTextBounds(text, 0, text.length(), rect);
                                    canvas.rotate(-step * positionValue, x, y);
                                    canvas.drawText(text, x, rect.height() / 2.0F + y, textPaint);
                                 } finally {
                                    // Restores even if drawing throws, so the rotations never
                                    // carry into the next position.
                                    canvas.restoreToCount(save);
                                 }
                                 position++;
                              }
                              // Rings stop once the radius passes half the larger canvas side plus
                              // one cell, because the corners are then covered. The 1000 cap
                              // bounds the loop regardless.
                              if (radius >= Math.max((double)canvas.getWidth(), (double)canvas.getHeight()) / 2.0 + cell) {
                                 break;
                              }
                           } else {
                              // Ring 0 is a single text centred on the canvas.
                              float centerY = canvas.getHeight() / 2.0F;
                              textPaint.getTextBounds(text, 0, text.length(), rect);
                              canvas.drawText(text, canvas.getWidth() / 2.0F, rect.height() / 2.0F + centerY, textPaint);
                           }
                        }
                     }
                     break;
                  case 2:
                     if (!texts.isEmpty()) {
                        float cell = canvas.getWidth() / 5.0F;
                        TextPatternUtil.fitTextSize(0.87F * cell, textPaint, (String)texts.get(0));
                        // The shared grid helper draws five columns here and four in type 4. Types
                        // 3 and the default draw three and seven columns inline.
                        TextPatternUtil.drawGrid(texts, canvas, textPaint, cell);
                     }
                     break;
                  case 3:
                     if (!texts.isEmpty()) {
                        float canvasWidth = canvas.getWidth();
                        float canvasHeight = canvas.getHeight();
                        float cell = canvasWidth / 3.0F;
                        TextPatternUtil.fitTextSize(0.87F * cell, textPaint, (String)texts.get(0));
                        Rect rect = new Rect();
                        int rows = (int)(canvasHeight / cell) + 1;
                        int row = 0;
                        int index = 0;
                        while (row < rows) {
                           row++;
                           // Unlike type 0, each text is measured on its own, so each text's
                           // baseline follows its own height.
                           float rowBottom = row * cell;
                           for (int column = 0; column < 3; column++) {
                              String text = (String)texts.get(index % texts.size());
                              textPaint.getTextBounds(text, 0, text.length(), rect);
                              canvas.drawText(text, cell / 2.0F + column * cell, rowBottom - (cell - rect.height()) / 2.0F, textPaint);
                              index++;
                           }
                        }
                     }
                     break;
                  case 4:
                     if (!texts.isEmpty()) {
                        float cell = canvas.getWidth() / 4.0F;
                        TextPatternUtil.fitTextSize(0.87F * cell, textPaint, (String)texts.get(0));
                        TextPatternUtil.drawGrid(texts, canvas, textPaint, cell);
                     }
                     break;
                  case 5:
                     // Large texts in a hexagonal layout, each surrounded by small ones
                     if (!texts.isEmpty()) {
                        float canvasWidth = canvas.getWidth();
                        float canvasHeight = canvas.getHeight();
                        float largeSize = 0.17F * canvasWidth;
                        float smallSize = 0.061F * canvasWidth;
                        Rect largeRect = new Rect();
                        Rect smallRect = new Rect();
                        // All sizes scale with width. For a width of 1000: large 170, small 61,
                        // top 196, margin 10, spacing (1000 - 20 - 170) / 3 = 270.
                        float top = 0.196F * canvasWidth;
                        float margin = canvasWidth / 100.0F;
                        // Dividing by 3 spreads four large centres from margin + large/2 to width
                        // - margin - large/2, so the outer texts touch the margins.
                        float spacing = (canvasWidth - margin * 2.0F - largeSize) / 3.0F;
                        // 0.8660254037844387 is sqrt(3)/2, so rows sit at the height of an
                        // equilateral triangle whose side is the spacing. That gives about 233.8
                        // for a spacing of 270.
                        float rowHeight = (float)(spacing * 0.8660254037844387);
                        float smallOffset = rowHeight * 2.0F / 3.0F;
                        int rows = (int)((canvasHeight - top) / rowHeight) + 1;
                        int largeIndex = 0;
                        int smallIndex = 0;
                        for (int row = 0; row < rows; row++) {
                           float rowY = row * rowHeight + top;
                           if (row % 2 == 0) {
                              // Even rows put four large texts at x = 95, 365, 635 and 905 for a
                              // width of 1000.
                              for (int column = 0; column < 4; column++) {
                                 float x = column * spacing + (largeSize / 2.0F + margin);
                                 TextPatternUtil.fitTextSize(largeSize, textPaint, (String)texts.get(largeIndex % texts.size()));
                                 String largeText = (String)texts.get(largeIndex % texts.size());
                                 textPaint.getTextBounds(largeText, 0, largeText.length(), largeRect);
                                 canvas.drawText(largeText, x, largeRect.height() / 3.0F + rowY, textPaint);
                                 largeIndex++;
                                 // Four small texts in a row come from the list for each large
                                 // one: one above and one below it, and two at half a spacing to
                                 // its right. The size and bounds come from the first of the four
                                 // only.
                                 TextPatternUtil.fitTextSize(smallSize, textPaint, (String)texts.get(smallIndex % texts.size()));
                                 String smallText = (String)texts.get(smallIndex % texts.size());
                                 textPaint.getTextBounds(smallText, 0, smallText.length(), smallRect);
                                 canvas.drawText(smallText, x, smallRect.height() / 2.0F + (rowY - smallOffset), textPaint);
                                 String nextText = (String)texts.get((smallIndex + 1) % texts.size());
                                 float sideX = spacing / 2.0F + x;
                                 float sideOffset = rowHeight / 3.0F;
                                 canvas.drawText(nextText, sideX, smallRect.height() / 2.0F + (rowY - sideOffset), textPaint);
                                 canvas.drawText((String)texts.get((smallIndex + 2) % texts.size()), sideX, smallRect.height() / 2.0F + (rowY + sideOffset), textPaint);
                                 canvas.drawText((String)texts.get((smallIndex + 3) % texts.size()), x, smallRect.height() / 2.0F + (rowY + smallOffset), textPaint);
                                 smallIndex += 4;
                              }
                           } else {
                              // Odd rows draw three large texts at centre minus spacing, centre
                              // and centre plus spacing. For a width of 1000 these fall at 230,
                              // 500 and 770, midway between the even-row columns. Only the row's
                              // first large text sets the size.
                              TextPatternUtil.fitTextSize(largeSize, textPaint, (String)texts.get(largeIndex % texts.size()));
                              for (Number number : CollectionsKt.<Number>listOf(new Float[]{-spacing, 0.0F, spacing})) {
                                 float offset = number.floatValue();
                                 String largeText = (String)texts.get(largeIndex % texts.size());
                                 textPaint.getTextBounds(largeText, 0, largeText.length(), largeRect);
                                 canvas.drawText(largeText, canvasWidth / 2.0F + offset, largeRect.height() / 3.0F + rowY, textPaint);
                                 largeIndex++;
                              }
                           }
                        }
                     }
                     break;
                  case 6:
                     // Twelve spiral arms of growing text around the center
                     if (!texts.isEmpty()) {
                        float canvasWidth = canvas.getWidth();
                        float canvasHeight = canvas.getHeight();
                        float centerX = canvasWidth / 2.0F;
                        float centerY = canvasHeight / 2.0F;
                        // Text grows along each arm. Step s turns a further 12s degrees and uses
                        // size baseSize * 12s / 100, so the last step, s = 24 at 288 degrees, is
                        // 2.88 times the base size.
                        float baseSize = canvasWidth / 10.0F;
                        int index = 0;
                        for (int arm = 0; arm < 12; arm++) {
                           int save = canvas.save();
                           float armAngle = arm * 30.0F;
                           try {
                              canvas.rotate(armAngle, centerX, centerY);
                              String text = (String)texts.get(index % texts.size());
                              for (int step = 0; step < 25; step++) {
                                 int degrees = step * 12;
                                 float rotation = degrees;
                                 textPaint.setTextSize(baseSize * rotation / 100.0F);
                                 // The distance from the centre grows with the angle, which makes
                                 // each arm a spiral. For a width of 1000 at 288 degrees it is 288
                                 // * pi * 1000 / 800, about 1131, beyond the canvas edge.
                                 float distance = (float)(degrees * 3.141592653589793 * canvasWidth / 800.0);
                                 int innerSave = canvas.save();
                                 try {
                                    canvas.rotate(rotation, centerX, centerY);
                                    canvas.drawText(text, centerX, centerY - distance, textPaint);
                                 } finally {
                                    canvas.restoreToCount(innerSave);
                                 }
                              }
                           } catch (Throwable e) {
                              // Restores the arm's rotation before rethrowing so the canvas state
                              // is not left rotated. The normal path restores below, after moving
                              // to the next text.
                              canvas.restoreToCount(save);
                              throw e;
                           }
                           index++;
                           canvas.restoreToCount(save);
                        }
                     }
                     break;
                  default:
                     if (!texts.isEmpty()) {
                        float canvasWidth = canvas.getWidth();
                        float canvasHeight = canvas.getHeight();
                        float cell = canvasWidth / 7.0F;
                        TextPatternUtil.fitTextSize(0.87F * cell, textPaint, (String)texts.get(0));
                        Rect rect = new Rect();
                        int rows = (int)(canvasHeight / cell) + 1;
                        int row = 0;
                        int index = 0;
                        while (row < rows) {
                           row++;
                           float rowBottom = row * cell;
                           for (int column = 0; column < 7; column++) {
                              String text = (String)texts.get(index % texts.size());
                              textPaint.getTextBounds(text, 0, text.length(), rect);
                              canvas.drawText(text, cell / 2.0F + column * cell, rowBottom - (cell - rect.height()) / 2.0F, textPaint);
                              index++;
                           }
                        }
                     }
                     break;
               }
            }
            return bitmap;
         }
         case 2:
            ResultKt.throwOnFailure(result);
            // Tests the source handed to create for this call: true for any source that is not a
            // photo background.
            return !((BackgroundSource)this.captured instanceof PhotoBackground);
         case 3: {
            ResultKt.throwOnFailure(result);
            ArrayList items = new ArrayList<>();
            TimePreviewScreen screen = (TimePreviewScreen)this.captured;
            // The result always has two entries, one built from each range pair.
            items.add(screen.createItems(0, 4));
            items.add(screen.createItems(100, 107));
            return items;
         }
         case 4: {
            ResultKt.throwOnFailure(result);
            ArrayList items = new ArrayList<>();
            Context context = ((CountryListFragment)this.captured).requireContext();
            String json = ContextUtil.readAsset(context, "country.json");

            try {
               // An empty asset skips parsing and returns an empty list.
               if (json.length() > 0) {
                  Type type = new CountryListType().getType();
                  ArrayList countries = (ArrayList)new Gson().fromJson(json, type);
                  // Flattens the countries into one entry per country and time-zone pair, so a
                  // country with two zones adds two entries that share its code and name.
                  if (countries != null && !countries.isEmpty()) {
                     Iterator countryIterator = countries.iterator();

                     while(countryIterator.hasNext()) {
                        ItemCountry country = (ItemCountry)countryIterator.next();
                        Iterator zoneIterator = country.getTimezones().iterator();

                        while(zoneIterator.hasNext()) {
                           ItemTimeZone zone = (ItemTimeZone)zoneIterator.next();
                           items.add(new ItemTimeShow(country.getAlpha3(), country.getName(), zone.getZoneId(), zone.getZoneName(), zone.getOffset()));
                        }
                     }
                  }
               }
            } catch (Exception e) {
            }

            // Any parse or field error is swallowed, so the caller gets whatever entries were
            // added before it, possibly none.
            return items;
         }
         case 5: {
            ResultKt.throwOnFailure(result);
            Integer[] presetColors = new Integer[]{-1, -9577489, -15294491, -8941596, -8166735, -2729562, -111310, -25080, -10496, -6441378, -11164321, -12147302, -7298395, -7896714, -2641020, -8564965, -16777216};
            // Each preset color becomes a one-color list, placed ahead of the saved color lists
            // parsed from the stored preference string.
            List presets = CollectionsKt.listOf(presetColors);
            ArrayList saved = ContextUtil.parseColorLists(((PreferencesHolder)this.captured).savedColors);
            ArrayList colorLists = new ArrayList<>();

            for (Number number : (List<Number>)presets) {
               int color = number.intValue();
               ArrayList single = new ArrayList<>();
               single.add(color);
               colorLists.add(single);
            }

            colorLists.addAll(saved);
            return colorLists;
         }
         case 6: {
            ResultKt.throwOnFailure(result);
            // Renders the text and picks the dominant color of the result
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(128.0F);
            Rect bounds = new Rect();
            String text = (String)this.captured;
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Adds 20 percent to each side of the text bounds: bounds of 300 by 100 give a 360 by
            // 120 bitmap. The layout uses the same width, so it wraps at the bitmap edge.
            int width = (int)(bounds.width() * 1.2F);
            Bitmap bitmap = Bitmap.createBitmap(width, (int)(bounds.height() * 1.2F), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.0F).build();
            layout.draw(canvas);
            Integer dominantColor;
            if (!bitmap.isRecycled()) {
               // Palette scales the bitmap down to about 12544 pixels of area and picks the
               // swatch with the largest population. With no swatches the color falls back to
               // opaque black, and the color is then scaled by 0.92.
               Palette.Swatch dominant = Palette.from(bitmap).generate().getDominantSwatch();
               int color = ColorUtil.scaleColor(dominant != null ? dominant.getRgb() : -16777216, 0.92F);
               bitmap.recycle();
               dominantColor = color;
            } else {
               // A recycled bitmap is rejected: fail throws IllegalArgumentException.
               Logger.throwIllegalArgument("Bitmap is not valid");
               dominantColor = null;
            }
            return dominantColor;
         }
         case 7: {
            ResultKt.throwOnFailure(result);
            Context context = (ActivitySplash)((ReportingTask)this.captured).activity;
            String adsJson = ReportingTask.fetch("https://config.example/iLock.json");
            // An empty response or a parse failure leaves the stored ads and time values
            // unchanged, and the catch swallows every parse exception.
            if (adsJson.length() > 0) {
               try {
                  Type type = new ItemAdsTypeToken().getType();
                  ItemAds ads = (ItemAds)new Gson().fromJson(adsJson, type);
                  if (ads != null) {
                     // Mode 0 is private mode. The ads are re-serialised to JSON before storage,
                     // and a second write records the current time in milliseconds, both through
                     // apply, which writes asynchronously.
                     SharedPreferences preferences = context.getSharedPreferences("app_setting", 0);
                     SharedPreferences.Editor editor = preferences.edit();
                     editor.putString("item_ads_1", new Gson().toJson(ads));
                     editor.apply();
                     SharedPreferences timePreferences = context.getSharedPreferences("app_setting", 0);
                     long now = System.currentTimeMillis();
                     SharedPreferences.Editor timeEditor = timePreferences.edit();
                     timeEditor.putLong("time_fist", now);
                     timeEditor.apply();
                  }
               } catch (Exception e) {
               }
            }

            // The second response is always stored, whatever came of the first. It is stored as
            // fetched, even if it is empty.
            SharedPreferences preferences = context.getSharedPreferences("app_setting", 0);
            String otherApps = ReportingTask.fetch("https://config.example/ads_iLock.json");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("other_apps", otherApps);
            editor.apply();
            return unit;
         }
         case 8: {
            ResultKt.throwOnFailure(result);
            ItemLock lock = (ItemLock)this.captured;
            String thumb = lock.getThumb();
            // A null thumbnail path is skipped, and the result of delete is not checked, so a
            // missing file is ignored.
            if (thumb != null) {
               (new File(thumb)).delete();
            }

            // Each photo of the background removes its own file. A null list means there is
            // nothing to delete.
            ArrayList photos = lock.getBackgroundItem().getImages();
            if (photos != null) {
               Iterator iterator = photos.iterator();

               while(iterator.hasNext()) {
                  ((ItemPhoto)iterator.next()).deletePhotoFile();
               }
            }
            return unit;
         }
         default:
            ResultKt.throwOnFailure(result);
            // Uses the captured object's context to load the bundled cloud image.
            return ContextUtil.loadAssetBitmap(((Animated)this.captured).context, "clouds/cloud.webp");
      }
   }
}
