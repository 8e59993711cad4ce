/*
 * Routes an ItemMode picked in the ControlCenter. With kind 0, it opens a dialog matched to the
 * mode's type and style, or fills and shows the preview dialog with size variants, or else adds
 * the item. Kinds 1 to 3 and any other kind add the item directly. Each dialog comes from a Lazy
 * on the owner, built on its first getValue, and every path returns Unit.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.Unit;

public final class ItemModeHandler implements OnDelClickListener {
   public final byte kind;
   public final ControlCenter owner;

   public ItemModeHandler(ControlCenter controlCenter, byte caseIndex) {
      this.kind = caseIndex;
      this.owner = controlCenter;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      ControlCenter owner = this.owner;
      switch (this.kind) {
         case 0:
            // Because these are Lazy, a dialog on a route that is never taken is never built.
            Lazy brightnessState = owner.brightnessHandler;
            final Lazy volumeState = owner.volumeHandler;
            ItemMode mode = (ItemMode) obj;
            // getClass() throws NullPointerException on a null mode before any dialog is touched.
            mode.getClass();
            // Type 11 sends style 0 to the dialog behind volumeHandler and every other style to
            // the one behind brightnessHandler. Either dialog is given the mode before show.
            if (mode.getType() == 11) {
               if (mode.getStyle() == 0) {
                  ((ModeDialog)volumeState.getValue()).itemMode = mode;
                  ((ModeDialog)volumeState.getValue()).show();
               } else {
                  ((LauncherHost)brightnessState.getValue()).itemMode = mode;
                  ((LauncherHost)brightnessState.getValue()).show();
               }
            } else if ((mode.getType() == 9 && mode.getStyle() == 50) || mode.getType() == 12) {
               // Only type 9 with style 50, or type 12 with any style, reaches the preview. For
               // example, type 9 with style 60 falls through to addItem. Type 13 opens the dialog
               // behind bluetoothHandler without adding anything.
               final PreviewDialog wifiPanel = (PreviewDialog)owner.wifiHandler.getValue();
               final int type = mode.getType();
               final RelativeLayout root = wifiPanel.root;
               final ArrayList adapterItems = wifiPanel.items;
               // The list is cleared first so variants from an earlier preview do not pile up.
               adapterItems.clear();
               // Type 9 gets two connectivity variants, 2×2 and 4×8, matching their drawables,
               // with 50 and 60 in the sixth argument. Type 12 gets six now_playing variants, 2×2
               // through 4×8, numbered 1 to 6 there.
               if (type == 9) {
                  // Every variant shares the trailing arguments 0L, false, 1536 and null, and -1
                  // in the fifth position.
                  adapterItems.add(new ItemMode(
                        type,
                        2,
                        2,
                        R.drawable.ic_preview_2x2,
                        -1,
                        50,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.connectivity)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        8,
                        R.drawable.ic_preview_4x8,
                        -1,
                        60,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.connectivity)),
                        0L,
                        false,
                        1536,
                        null
                  ));
               } else {
                  adapterItems.add(new ItemMode(
                        type,
                        2,
                        2,
                        R.drawable.ic_preview_2x2,
                        -1,
                        1,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        1,
                        R.drawable.ic_preview_4x1,
                        -1,
                        2,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        2,
                        R.drawable.ic_preview_4x2,
                        -1,
                        3,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        4,
                        R.drawable.ic_preview_4x4,
                        -1,
                        4,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        6,
                        R.drawable.ic_preview_4x6,
                        -1,
                        5,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
                  adapterItems.add(new ItemMode(
                        type,
                        4,
                        8,
                        R.drawable.ic_preview_4x8,
                        -1,
                        6,
                        null,
                        null,
                        Objects.requireNonNull(root.getContext().getString(R.string.now_playing)),
                        0L,
                        false,
                        1536,
                        null
                  ));
               }

               // The adapter is notified after the list is rebuilt so the dialog shows the new
               // variants.
               wifiPanel.adapter.notifyDataSetChanged();
               wifiPanel.show();
            } else if (mode.getType() == 13) {
               ((OptionsDialog)owner.bluetoothHandler.getValue()).show();
            } else {
               // Types not routed above, including type 9 with any style other than 50, are added
               // straight to the owner.
               owner.addItem(mode);
            }

            return unit;
         case 1:
            // Kinds 1, 2, 3 and the default share one behaviour: null-check the mode, then add it
            // to the owner.
            ItemMode itemMode = (ItemMode) obj;
            itemMode.getClass();
            owner.addItem(itemMode);
            return unit;
         case 2:
            ItemMode itemMode2 = (ItemMode) obj;
            itemMode2.getClass();
            owner.addItem(itemMode2);
            return unit;
         case 3:
            ItemMode itemMode3 = (ItemMode) obj;
            itemMode3.getClass();
            owner.addItem(itemMode3);
            return unit;
         default:
            ItemMode itemMode4 = (ItemMode) obj;
            itemMode4.getClass();
            owner.addItem(itemMode4);
            return unit;
      }
   }
}
