/*
 * Immutable bp5 holding a descriptor, a BigInteger value, a kind and a size. The three overrides
 * return descriptor, size and kind as stored, while value is reachable only through its public
 * field.
 */
package unnamed;

import java.math.BigInteger;

public final class TypedValue2 extends bp5 {

   public final ho5 descriptor;

   public final BigInteger value;

   public final EventSourceState valueKind;

   public final Integer size;

   public TypedValue2(ho5 format, BigInteger value, EventSourceState kind, Integer size) {

      this.descriptor = format;
      this.value = value;
      this.valueKind = kind;
      this.size = size;
   }

   @Override
   public final rb5 a() {
      return this.descriptor;
   }

   @Override
   public final Integer b() {
      return this.size;
   }

   @Override
   public final EventSourceState c() {
      return this.valueKind;
   }
}
