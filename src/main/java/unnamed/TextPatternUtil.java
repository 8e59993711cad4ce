package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * Text-pattern backgrounds (SuspendTaskLambda kind 1): sizing a text to its cell and drawing the
 * staggered grid of styles 2 and 4.
 */
public final class TextPatternUtil {

    /** Sets the paint's text size so that the larger side of the text's bounds is size pixels. */
    public static void fitTextSize(float size, Paint paint, String text) {
        // The text is measured at 100 px and the size scaled linearly. For example, 50 px bounds
        // at 100 px with size 30 give 60 px.
        paint.setTextSize(100.0f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int largest = Math.max(bounds.width(), bounds.height());
        // Empty or blank text has zero bounds, so size itself becomes the text size.
        paint.setTextSize(largest > 0 ? 100.0f * size / largest : size);
    }

    /**
     * Fills the canvas with the texts in turn, one per square cell, every other row shifted by
     * half a cell so that the columns interlock.
     */
    public static void drawGrid(List texts, Canvas canvas, Paint paint, float cell) {
        Rect bounds = new Rect();
        // The extra column and row cover the partial cell lost to truncation and the half-cell
        // shift of odd rows.
        int columns = (int) (canvas.getWidth() / cell) + 1;
        int rows = (int) (canvas.getHeight() / cell) + 1;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            float offset = row % 2 == 0 ? 0.0f : cell / 2.0f;
            float rowBottom = (row + 1) * cell;
            for (int column = 0; column < columns; column++) {
                // Texts cycle in order across rows. The list must not be empty, because index % 0
                // throws.
                String text = (String) texts.get(index % texts.size());
                paint.getTextBounds(text, 0, text.length(), bounds);
                // The baseline sits (cell - text height) / 2 above the row's bottom, centring the
                // text's height in the cell.
                canvas.drawText(text, cell / 2.0f + column * cell - offset, rowBottom - (cell - bounds.height()) / 2.0f, paint);
                index++;
            }
        }
    }
}
