/*
 * Holds two fixed integer id arrays, two and seven entries long, created once when the class
 * initializes.
 */
package unnamed;

public abstract class AttrIds {
   public static final int[] sizeAttrs;
   public static final int[] styleAttrs;

   static {
      int[] ids = new int[]{2130969360, 2130969872};
      sizeAttrs = ids;
      ids = new int[]{16842931, 2130969375, 2130969376, 2130969377, 2130969426, 2130969436, 2130969437};
      styleAttrs = ids;
   }
}
