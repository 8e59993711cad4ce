/*
 * Key identified by code and timestamp; the tag rides along but is ignored by equals.
 */
package unnamed;

public final class TimedKey {
   public final long timestamp;
   public final String tag;
   public final int code;

   public TimedKey(int code, long timestamp, String tag) {
      this.timestamp = timestamp;
      this.tag = tag;
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TimedKey ? ((TimedKey)other).timestamp == this.timestamp && ((TimedKey)other).code == this.code : false;
   }

   @Override
   public final int hashCode() {
      // Keeps only the timestamp's low 32 bits, which equal keys share because equals compares
      // timestamps.
      return (int)this.timestamp;
   }
}
