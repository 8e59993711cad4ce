/*
 * Exception for an unpaired surrogate, whose message is built from the index and length.
 */
package unnamed;

public final class jp1 extends IllegalArgumentException {
   public jp1(int index, int length) {
      super(StringUtils2.j(index, length, "Unpaired surrogate at index ", ""));
   }
}
