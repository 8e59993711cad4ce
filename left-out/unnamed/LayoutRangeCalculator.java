/*
 * Computes range, offset and extent values from the two given views, the adapter state and the
 * orientation metrics. All three return 0 when layoutManager.v() is 0, the state has no items, or
 * either view is null. The smooth flag switches from differences of H values to pixel spans from
 * the helper.
 */
package unnamed;

import android.view.View;

public abstract class LayoutRangeCalculator {
   public static int computeItemCount(AdapterState state, OrientationMetrics helper, View startView, View endView, androidx.recyclerview.widget.i layoutManager, boolean smooth) {
      // Example without smooth: H values of 3 and 7 give 5. With smooth, the result is the
      // decorated span from start to end, capped at totalSpace.
      return layoutManager.v() != 0 && state.itemCount() != 0 && startView != null && endView != null?(!smooth?Math.abs(androidx.recyclerview.widget.i.H(startView) - androidx.recyclerview.widget.i.H(endView)) + 1:Math.min(helper.totalSpace(), helper.decoratedEnd(endView) - helper.decoratedStart(startView))):0;
   }

   public static int computeScrollOffset(AdapterState state, OrientationMetrics helper, View startView, View endView, androidx.recyclerview.widget.i layoutManager, boolean smooth, boolean reverseLayout) {
      if(layoutManager.v() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
         int minPosition = Math.min(androidx.recyclerview.widget.i.H(startView), androidx.recyclerview.widget.i.H(endView));
         int maxPosition = Math.max(androidx.recyclerview.widget.i.H(startView), androidx.recyclerview.widget.i.H(endView));
         int itemsBefore;
         if(reverseLayout) {
            // Example: 20 items and H values of 3 and 7 give 12 entries before the range when
            // reversed, and 3 otherwise.
            itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }

         if(!smooth) {
            return itemsBefore;
         } else {
            int laidOutSize = Math.abs(helper.decoratedEnd(endView) - helper.decoratedStart(startView));
            int itemRange = Math.abs(androidx.recyclerview.widget.i.H(startView) - androidx.recyclerview.widget.i.H(endView)) + 1;
            // A 500-pixel span over 5 entries makes each entry 100, so 3 entries before gives 300.
            // The gap between startAfterPadding and the start view's decorated start is then
            // added.
            float avgSizePerRow = (float)laidOutSize / (float)itemRange;
            return Math.round((float)itemsBefore * avgSizePerRow + (float)(helper.startAfterPadding() - helper.decoratedStart(startView)));
         }
      } else {
         return 0;
      }
   }

   public static int computeScrollExtent(AdapterState state, OrientationMetrics helper, View startView, View endView, androidx.recyclerview.widget.i layoutManager, boolean smooth) {
      // Without smooth, this returns the item count. With smooth, it scales the span per entry by
      // the item count, so 500 over 5 entries with 20 items gives 2000.
      return layoutManager.v() != 0 && state.itemCount() != 0 && startView != null && endView != null?(!smooth?state.itemCount():(int)((float)(helper.decoratedEnd(endView) - helper.decoratedStart(startView)) / (float)(Math.abs(androidx.recyclerview.widget.i.H(startView) - androidx.recyclerview.widget.i.H(endView)) + 1) * (float)state.itemCount())):0;
   }
}
