/*
 * Corner size that is a fixed pixel value and ignores the bounds it is given.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    return this.size == that.size;
  }

  @Override
  public int hashCode() {
    // The hash comes from a one-element array holding the boxed size, so equal sizes give equal
    // hashes.
    return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
  }

  @Override
  public String toString() {
    // For example, size 12.0 gives "12.0px".
    String sizeValue = size + "px";
    return sizeValue;
  }
}
