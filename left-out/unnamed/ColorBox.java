/*
 * Tracks one box of a color split: the inclusive slice lower..upper of the color space's index
 * array, with per-channel bounds and a total count recomputed from it. The constructor runs shrink
 * once, so the bounds are valid right away. Because upper can change, shrink has to be called
 * again after it changes.
 */
package unnamed;

public final class ColorBox {
   public final int lower;
   public int upper;
   public int minR;
   public int maxR;
   public int minG;
   public int maxG;
   public int minB;
   public int maxB;
   public int sum;
   public final ThemeBinding colorSpace;

   public ColorBox(ThemeBinding colorSpace, int lower, int upper) {
      this.colorSpace = colorSpace;
      this.lower = lower;
      this.upper = upper;
      this.shrink();
   }

   /**
    * Visits every index in the inclusive range once. Each color's histogram count is added to the
    * population, and the per-channel min and max are widened. When lower is greater than upper the
    * loop never runs, so the bounds keep their MAX_VALUE and MIN_VALUE starting values.
    */
   public final void shrink() {
      ThemeBinding colorSpace = this.colorSpace;
      int[] colors = (int[])colorSpace.indices;
      int[] histogram = (int[])colorSpace.counts;
      int minR = Integer.MAX_VALUE;
      int maxR = Integer.MIN_VALUE;
      int minG = Integer.MAX_VALUE;
      int maxG = Integer.MIN_VALUE;
      int minB = Integer.MAX_VALUE;
      int maxB = Integer.MIN_VALUE;
      int population = 0;

      for(int index = this.lower; index <= this.upper; ++index) {
         int color = colors[index];
         population += histogram[color];
         // colors are packed with 5 bits per channel
         int red = color >> 10 & 31;
         int green = color >> 5 & 31;
         int blue = color & 31;
         if (red > maxR) {
            maxR = red;
         }

         if (red < minR) {
            minR = red;
         }

         if (green > maxG) {
            maxG = green;
         }

         if (green < minG) {
            minG = green;
         }

         if (blue > maxB) {
            maxB = blue;
         }

         if (blue < minB) {
            minB = blue;
         }
      }

      this.minR = minR;
      this.maxR = maxR;
      this.minG = minG;
      this.maxG = maxG;
      this.minB = minB;
      this.maxB = maxB;
      this.sum = population;
   }

   /**
    * Counts the 5-bit cells covered, inclusive at both ends. For example, red 2..4, green 0..0 and
    * blue 10..11 give 3 * 1 * 2 = 6.
    */
   public final int volume() {
      return (this.maxR - this.minR + 1) * (this.maxG - this.minG + 1) * (this.maxB - this.minB + 1);
   }
}
