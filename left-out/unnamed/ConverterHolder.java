/*
 * Holds one shared ValueConverter, built with byte 19 when the class is initialized.
 */
package unnamed;

public abstract class ConverterHolder {
   public static final ValueConverter defaultConverter;

   static {
      defaultConverter = new ValueConverter((byte)19);
      int defaultConfig = ConfigStore.DEFAULT;
   }
}
