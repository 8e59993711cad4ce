/*
 * Plain holder of start and end views, their margins, and visibility and animation flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewLayoutState {
   public ViewGroup endView;
   public int startMargin;
   public int endMargin;
   public boolean isVisible;
   public boolean isAnimating;
   public ViewGroup startView;
}
