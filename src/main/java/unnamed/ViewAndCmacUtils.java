/*
 * Two unrelated helpers. One sets a view's enabled state together with a matching opacity. The
 * other derives a 16-byte subkey by shifting a block left one bit and applying a conditional XOR,
 * and returns null for any input that is not exactly 16 bytes.
 */
package unnamed;

import android.view.View;

public abstract class ViewAndCmacUtils {
  public static final void setEnabledWithAlpha(View view, boolean enabled) {
    view.setEnabled(enabled);
    // A disabled view is drawn at 30% opacity.
    view.setAlpha(enabled ? 1.0f : 0.3f);
  }

  public static byte[] generateSubkey(byte[] value) {
    if (value.length == 16) {
      byte[] subkey = new byte[16];
      int end = 0;
      while (end < 16) {
        subkey[end] = (byte) (value[end] << 1);
        if (end < 15) {
          // The low bit comes from the top bit of the next byte. It goes through a sign-extending
          // shift masked with 1, and & binds tighter than |.
          subkey[end] = (byte) (subkey[end] | 1 & (value[end + 1] >> 7));
        }

        end++;
      }

      // (value[0] >> 7) is -1 when the first byte's top bit is set and 0 otherwise, so 135 is
      // XORed into the last byte only in that case.
      subkey[15] = (byte) ((value[0] >> 7) & 135 ^ subkey[15]);
      return subkey;
    } else {
      Log2.warn("value must be a block.");
      return null;
    }
  }
}
