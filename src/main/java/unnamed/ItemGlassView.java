/*
 * Redraws a root view into its own RenderNode, shifted so the part of the root under this view
 * lines up with it, and draws that node with the render effect set from ItemGlass. setItemGlass
 * supplies the effect and the width, onDraw records and draws the node, and onMeasure takes its
 * width from ItemGlass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.view.View;
import android.view.ViewParent;

public final class ItemGlassView extends View {
    public View vRoot;
    public ItemGlass itemGlass;
    public final RenderNode renderNode;
    public final int[] viewLocation;
    public final int[] rootLocation;

    public ItemGlassView(Context context) {
        super(context, null);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.renderNode = GlassViewHelpers.createGlassTextNode();
        viewLocation = new int[2];
        rootLocation = new int[2];
    }

    public final View getVRoot() {
        return vRoot;
    }

    public final void setVRoot(View value) {
        this.vRoot = value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without hardware acceleration, nothing is drawn and no further invalidate is requested,
        // because drawing a RenderNode needs a hardware canvas.
        if (!canvas.isHardwareAccelerated()) return;
        
        View v = vRoot;
        if (v == null) {
            ViewParent parent = getParent();
            v = (parent instanceof View) ? (View) parent : null;
        }

        if (v != null) {
            int width = getWidth();
            int height = getHeight();
            if (width > 0 && height > 0) {
                getLocationOnScreen(viewLocation);
                v.getLocationOnScreen(rootLocation);

                // Subtracting the root's screen position from this view's gives this view's offset
                // inside the root. For example, a view at (120, 300) over a root at (20, 100)
                // gives (100, 200).
                float offsetX = (float) (viewLocation[0] - rootLocation[0]);
                float offsetY = (float) (viewLocation[1] - rootLocation[1]);

                // The recording is eight pixels larger on each side. The translate then shifts the
                // root so the region under this view starts at (8, 8).
                int padding = 8;
                GlassViewHelpers.setNodeBounds(renderNode, width + padding, height + padding);
                RecordingCanvas glassCanvas = renderNode.beginRecording(width + padding * 2, height + padding * 2);
                try {
                    glassCanvas.translate((float) padding - offsetX, (float) padding - offsetY);
                    // hideTransition and showTransition bracket the root's draw, and the finally
                    // block restores the state even if that draw throws.
                    GlassViewHelpers.hideTransition(this);
                    try {
                        v.draw(glassCanvas);
                    } finally {
                        GlassViewHelpers.showTransition(this);
                    }
                } finally {
                    renderNode.endRecording();
                }

                canvas.drawRenderNode(renderNode);
            }
        }
        // Invalidating on every frame keeps the copy in step with the root.
        invalidate(); 
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int suggestedWidth = (int) (this.itemGlass != null ? this.itemGlass.width : 0.0f);
        setMeasuredDimension(suggestedWidth, heightMeasureSpec);
    }

    public final void setItemGlass(ItemGlass itemGlass) {
        this.itemGlass = itemGlass;
        renderNode.setRenderEffect(itemGlass.effect);
        requestLayout();
        invalidate();
    }

}
