/*
 * Sets view bounds, visibility flags and matrices through helper calls. On the first
 * NoSuchMethodError it turns the matching static flag false, so later calls on any instance skip
 * the helper. On SDK 28, visibility goes instead through View.mViewFlags, found once by reflection
 * and cached in ViewUtilsBase.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19 extends ViewUtilsBase {
    public static boolean hasAnimationMatrix = true;
    public static boolean hasParentMatrix = true;
    public static boolean hasLeftTopRightBottom = true;
    public static boolean hasViewFlags = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (hasLeftTopRightBottom) {
            try {
                ViewBoundsApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                hasLeftTopRightBottom = false;
            }
        }
    }

    @Override
    public void setViewVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs once: the fetched flag is set even when the field is missing, so a
            // failed lookup leaves the field null and is never retried.
            if (!ViewUtilsBase.viewFlagsFieldFetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ViewUtilsBase.viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                ViewUtilsBase.viewFlagsFieldFetched = true;
            }
            Field field = ViewUtilsBase.viewFlagsField;
            if (field != null) {
                try {
                    // -13 is ~0xC, which clears the two visibility bits before the new value is
                    // OR-ed in; flags 0x14 set to 8 become 0x10 | 8 = 0x18.
                    field.setInt(view, visibility | (field.getInt(view) & (-13)));
                    return;
                } catch (IllegalAccessException e) {
                    return;
                }
            }
            // On SDK 28 without the field nothing is set, and the helper path below is not tried.
            return;
        }
        if (hasViewFlags) {
            try {
                ViewFlagsApi.setViewFlags(view, visibility);
            } catch (NoSuchMethodError e) {
                hasViewFlags = false;
            }
        }
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        if (hasAnimationMatrix) {
            try {
                ViewMatrixApi.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                hasAnimationMatrix = false;
            }
        }
    }

    @Override
    public void setParentMatrix(ViewGroup viewGroup, Matrix matrix) {
        if (hasParentMatrix) {
            try {
                ViewMatrixApi.setParentMatrix(viewGroup, matrix);
            } catch (NoSuchMethodError e) {
                hasParentMatrix = false;
            }
        }
    }
}
