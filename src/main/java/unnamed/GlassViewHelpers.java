/*
 * Static wrappers that each make one platform call. They save styleable attribute data for a
 * CoordinatorLayout with either a default style attribute or a default style resource, create a
 * RenderNode named GlassText, set a node's position, set transition visibility on views, and turn
 * off status bar contrast enforcement on a window.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.liquidglass.LiquidGlassView;
import com.zalvabex.ilock.os.R;

public abstract class GlassViewHelpers {
    public static void saveAttributesWithStyleAttr(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a) {
        // Passes R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
        // style resource. saveAttributesWithDefaultStyle does the opposite.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static RenderNode createGlassTextNode() {
        RenderNode node = new RenderNode("GlassText");
        return node;
    }

    public static void hideTransition(ItemGlassView view) {
        // INVISIBLE hides the view but keeps its layout space.
        view.setTransitionVisibility(View.INVISIBLE);
    }

    public static void setNodeBounds(RenderNode node, int width, int height) {
        // The node starts at -8, -8, so it reaches 8 pixels past the top-left edge. For example,
        // width 100 and height 50 give left -8, top -8, right 100, bottom 50, which is a node 108
        // by 58.
        node.setPosition(-8, -8, width, height);
    }

    public static void hideViewTransition(View view) {
        view.setTransitionVisibility(View.INVISIBLE);
    }

    public static void disableStatusBarContrast(Window window) {
        // With enforcement off, the system does not add its own contrast scrim behind the status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveAttributesWithDefaultStyle(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, a, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void hideGlassViewTransition(LiquidGlassView view) {
        view.setTransitionVisibility(View.INVISIBLE);
    }

    public static void showTransition(ItemGlassView view) {
        view.setTransitionVisibility(View.VISIBLE);
    }

    public static void showViewTransition(View view) {
        view.setTransitionVisibility(View.VISIBLE);
    }

}
