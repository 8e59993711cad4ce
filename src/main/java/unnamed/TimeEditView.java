/*
 * Builds the editor for the lock screen's time display. It inflates layout_edit_time, binds its
 * views, and wires font and color lists, size, color and glass-alpha seek bars, and four toggles
 * to the ItemLock's time item. Callbacks are small listener classes told apart by a kind byte,
 * each holding this view. onColorChanged writes picked colors into the time item and notifies the
 * delegate inherited from AbstractBackend when one is set. updateVisibility and updateAlphaState
 * derive the controls' state from the item's small and glass flags, so the views reflect those
 * flags only after these methods run.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewSeekbarAlphaGlass;
import com.zalvabex.ilock.os.custom.ViewSeekbarColor;
import com.zalvabex.ilock.os.custom.ViewSeekbarFontSize;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEditView extends AbstractBackend {
   public final Context context;
   public final ItemLock item;
   public final ConsentRunnableHolder binding;
   public final PickerAdapter fontAdapter;
   public final OptionAdapter colorAdapter;

   public TimeEditView(Context context, ItemLock item) {
      // getClass is only a null check, so a null item fails before any view is inflated.
      item.getClass();
      this.context = context;
      this.item = item;
      // Inflated without a parent and not attached; getContentView hands this root to whoever
      // places it.
      View root = LayoutInflater.from(context).inflate(R.layout.layout_edit_time, null, false);
      // missingId is set before every lookup, so when a lookup returns null the error names
      // exactly that view's resource.
      int missingId = R.id.im_pick_language;
      ImageView pickLanguageIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.im_pick_language);
      if (pickLanguageIcon != null) {
         missingId = R.id.im_small;
         ImageView sizeIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.im_small);
         if (sizeIcon != null) {
            missingId = R.id.rv_color;
            RecyclerView colorList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv_color);
            if (colorList != null) {
               missingId = R.id.rv_font;
               RecyclerView fontList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv_font);
               if (fontList != null) {
                  missingId = R.id.sb_alpha;
                  ViewSeekbarAlphaGlass alphaSeekBar = (ViewSeekbarAlphaGlass)ViewBindings.findChildViewById(root, R.id.sb_alpha);
                  if (alphaSeekBar != null) {
                     missingId = R.id.sb_color;
                     ViewSeekbarColor colorSeekBar = (ViewSeekbarColor)ViewBindings.findChildViewById(root, R.id.sb_color);
                     if (colorSeekBar != null) {
                        missingId = R.id.sb_size;
                        ViewSeekbarFontSize sizeSeekBar = (ViewSeekbarFontSize)ViewBindings.findChildViewById(root, R.id.sb_size);
                        if (sizeSeekBar != null) {
                           missingId = R.id.space;
                           // The space and title views must exist but are not kept in the binding.
                           if ((Space)ViewBindings.findChildViewById(root, R.id.space) != null) {
                              missingId = R.id.tv_block;
                              MyText blockText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_block);
                              if (blockText != null) {
                                 missingId = R.id.tv_glass;
                                 MyText glassText = (MyText)ViewBindings.findChildViewById(root, R.id.tv_glass);
                                 if (glassText != null) {
                                    missingId = R.id.tv_title;
                                    if ((MyText)ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                                       missingId = R.id.v_divider;
                                       View divider = ViewBindings.findChildViewById(root, R.id.v_divider);
                                       if (divider != null) {
                                          this.binding = new ConsentRunnableHolder((ConstraintLayout)root, pickLanguageIcon, sizeIcon, colorList, fontList, alphaSeekBar, colorSeekBar, sizeSeekBar, blockText, glassText, divider);
                                          // Null check on the time item; every later line reads it
                                          // again through getTimeItem.
                                          item.getTimeItem().getClass();
                                          // The list order fixes each font's adapter position. The
                                          // first entry, font_change_height, is the choice that
                                          // reveals the size seek bar, as checked right after
                                          // updateVisibility below.
                                          ArrayList<String> fonts = new ArrayList<>();
                                          fonts.add("font_change_height");
                                          fonts.add("Inter");
                                          fonts.add("Roboto");
                                          fonts.add("Tourney");
                                          fonts.add("Rubik");
                                          fonts.add("EB Garamond");
                                          fonts.add("Lora");
                                          fonts.add("Space Grotesk");
                                          fonts.add("Merriweather Sans");
                                          fonts.add("");
                                          fonts.add("Orbitron");
                                          fonts.add("Bodoni Moda");
                                          fonts.add("Merienda");
                                          fonts.add("Libre Bodoni");
                                          fonts.add("Red Rose");
                                          fonts.add("");
                                          fonts.add("Expletus Sans");
                                          fonts.add("Shantell Sans");
                                          fonts.add("Baloo Bhai 2");
                                          fonts.add("DynaPuff");
                                          fonts.add("Noto Serif Georgian");
                                          fonts.add("Kablammo");
                                          fonts.add("Stick No Bills");
                                          fonts.add("Texturina");
                                          fonts.add("Tilt Prism");
                                          fonts.add("Big Shoulders Stencil Text");
                                          fonts.add("Tourney");
                                          fonts.add("Handjet");
                                          fonts.add("Marhey");
                                          fonts.add("Big Shoulders Inline Text");
                                          fonts.add("Edu NSW ACT Foundation");
                                          // Both adapters start with the item's current font and
                                          // color selected. Their ColorSource callbacks, kinds 0
                                          // and 1, hold this view so picks can be reported back to
                                          // it.
                                          this.fontAdapter = new PickerAdapter(fonts, item.getTimeItem().getFontTime(), new ColorSource(this, (byte)0));
                                          this.colorAdapter = new OptionAdapter(item.getTimeItem().getColor(), new ColorSource(this, (byte)1));
                                          // Fixed size lets RecyclerView skip measuring the list
                                          // itself when adapter contents change; both lists scroll
                                          // horizontally.
                                          fontList.setHasFixedSize(true);
                                          fontList.setAdapter(this.fontAdapter);
                                          fontList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                          colorList.setHasFixedSize(true);
                                          colorList.setAdapter(this.colorAdapter);
                                          colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                          sizeSeekBar.setProgress(item.getTimeItem().getWeightTime());
                                          sizeSeekBar.setCallback(new ColorSource(this, (byte)2));
                                          colorSeekBar.setUpdateNow(true);
                                          // The color seek bar shows only for a nonzero color, the
                                          // same rule onColorChanged applies later.
                                          ViewUtil.setVisible(colorSeekBar, item.getTimeItem().getColor() != 0);
                                          colorSeekBar.setColor(item.getTimeItem().getColor());
                                          colorSeekBar.setCallback(new ColorListener(this, (byte)4));
                                          alphaSeekBar.setAlpha(item.getTimeItem().getAlphaGlass());
                                          alphaSeekBar.setCallback(new ColorSource(this, (byte)3));
                                          // The language icon, size icon, glass text and block
                                          // text share TimeClickListener with kinds 0 to 3, in
                                          // that order.
                                          pickLanguageIcon.setOnClickListener(new TimeClickListener(this, (byte)0));
                                          sizeIcon.setOnClickListener(new TimeClickListener(this, (byte)1));
                                          glassText.setOnClickListener(new TimeClickListener(this, (byte)2));
                                          blockText.setOnClickListener(new TimeClickListener(this, (byte)3));
                                          // Order matters here. updateVisibility shows or hides
                                          // the size seek bar by the small flag, and the next line
                                          // then overrides that with the font check. The seek bar
                                          // therefore ends up visible exactly when the font is
                                          // font_change_height.
                                          this.updateVisibility();
                                          ViewUtil.setVisible(sizeSeekBar, Intrinsics.areEqual(item.getTimeItem().getFontTime(), "font_change_height"));
                                          // Sets the glass and block backgrounds and the alpha
                                          // seek bar's enabled state from the item's glass flag.
                                          this.updateAlphaState();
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

      // Reached only when a lookup returned null, and reports the missing view by its resource
      // name. The throw after it ends the constructor on this path, so no final field is left
      // unassigned.
      AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      throw null;
   }

   /**
    * Applies a picked color, except that -16777216 is treated as a request to open a full
    * color-picker dialog. A color chosen in that dialog goes through the positive button's
    * ColorPickerListener to the CameraCallback of kind 21, not through the rest of this method.
    */
   public final void onColorChanged(int color) {
      ItemLock item = this.item;
      if (color == -16777216) {
         // A stored color of 0 seeds the picker with -1; any other stored color is shown
         // unchanged. For example, a stored 0 gives initialColors[0] = -1.
         int initialColor = item.getTimeItem().getColor() == 0 ? -1 : item.getTimeItem().getColor();
         PriceTextBinding pickerBuilder = PriceTextBinding.newInstance(this.context);
         AlertDialog.Builder dialogBuilder = pickerBuilder.dialogBuilder;
         ColorWheelView pickerView = pickerBuilder.pickerView;
         dialogBuilder.setTitle("Choose color");
         pickerBuilder.initialColors[0] = initialColor;
         pickerView.setRenderer(WheelRenderers.forType(1));
         pickerView.setDensity(12);
         CameraCallback onPicked = new CameraCallback(this, (byte)21);
         ColorPickerListener positiveListener = new ColorPickerListener(pickerBuilder, onPicked);
         dialogBuilder.setPositiveButton("", positiveListener);
         CancelListener cancelListener = new CancelListener();
         dialogBuilder.setNegativeButton("cancel", cancelListener);
         pickerBuilder.create().show();
         return;
      }

      ConsentRunnableHolder binding = this.binding;
      // Zero hides the ViewSeekbarColor stored as colorListIcon, and any other color shows it and
      // loads that color, matching construction.
      ViewUtil.setVisible((ViewSeekbarColor)binding.colorListIcon, color != 0);
      ((ViewSeekbarColor)binding.colorListIcon).setColor(color);
      item.getTimeItem().setColor(color);
      OptionAdapter adapter = this.colorAdapter;
      // The color adapter's selection follows the new color. notifyDataSetChanged redraws the
      // whole list so both the old and new selections update.
      adapter.selected = color;
      adapter.notifyDataSetChanged();
      // The delegate may be unset: the item is updated either way, and only an attached host is
      // told to reapply the lock color.
      EditListener host = (EditListener)this.delegate;
      if (host != null) {
         host.applyLockColor(true);
      }
   }

   /**
    * Glass and block are opposite styles. With glass on, block text gets the bg_alpha background
    * and glass text none, and the reverse applies otherwise. The alpha seek bar is enabled only
    * with glass on.
    */
   public final void updateAlphaState() {
      ItemLock item = this.item;
      boolean glassEnabled = item.getTimeItem().isGlass();
      ConsentRunnableHolder binding = this.binding;
      if (glassEnabled) {
         ((MyText)binding.blockText).setBackgroundResource(R.drawable.bg_alpha);
         ((MyText)binding.glassText).setBackgroundColor(0);
      } else {
         ((MyText)binding.glassText).setBackgroundResource(R.drawable.bg_alpha);
         ((MyText)binding.blockText).setBackgroundColor(0);
      }

      ViewUtil.setEnabled((ViewSeekbarAlphaGlass)binding.alphaSeekBar, item.getTimeItem().isGlass());
   }

   /**
    * Every detail control follows the small flag: font list, size seek bar, divider, alpha seek
    * bar, and block and glass texts. The size icon swaps between the small and big images, while
    * the color list and color seek bar are left alone.
    */
   public final void updateVisibility() {
      ConsentRunnableHolder binding = this.binding;
      ImageView sizeIcon = (ImageView)binding.sizeIcon;
      ItemLock item = this.item;
      sizeIcon.setImageResource(item.getTimeItem().isSmall() ? R.drawable.ic_time_small : R.drawable.ic_time_big);
      ViewUtil.setVisible((RecyclerView)binding.fontList, item.getTimeItem().isSmall());
      ViewUtil.setVisible((ViewSeekbarFontSize)binding.fontSizeSeekBar, item.getTimeItem().isSmall());
      ViewUtil.setVisible(binding.divider, item.getTimeItem().isSmall());
      ViewUtil.setVisible((ViewSeekbarAlphaGlass)binding.alphaSeekBar, item.getTimeItem().isSmall());
      ViewUtil.setVisible((MyText)binding.blockText, item.getTimeItem().isSmall());
      ViewUtil.setVisible((MyText)binding.glassText, item.getTimeItem().isSmall());
   }

   /**
    * Returns the inflated root; the getClass call only asserts that it is non-null.
    */
   @Override
   public final ConstraintLayout getContentView() {
      ConstraintLayout root = (ConstraintLayout)this.binding.root;
      root.getClass();
      return root;
   }
}
