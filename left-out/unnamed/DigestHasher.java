/*
 * Turns a space-separated list of integers into a short digest. The tokens are packed into bytes
 * in one of three layouts, chosen by how many there are, then hashed with the MessageDigest from
 * createDigest and cut to at most four bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends BaseLockView {
   public MessageDigest digest;

   public DigestHasher(byte kind) {
      super(kind);
   }

   public final byte[] hash(String s) {
      String[] tokens = s.split(" ");
      int length = tokens.length;
      // Output length is four bytes, or the whole digest when the digest is four bytes or shorter.
      int size = 4;
      byte[] input;
      // One token is stored as its full int, little-endian. Two to four tokens take 16 bits each.
      // Five or more take one XOR-folded byte each, so 0x01020304 gives 1^2^3^4 = 4.
      if(length == 1) {
         int value = TokenParser.toInt(tokens[0]);
         ByteBuffer buffer = ByteBuffer.allocate(4);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         buffer.putInt(value);
         input = buffer.array();
      } else if(length < 5) {
         // Each token is folded to 16 bits and stored low byte first
         input = new byte[length << 1];

         for(int i = 0; i < tokens.length; i++) {
            int value = TokenParser.toInt(tokens[i]);
            // The high half is XORed into the low half, so 0x12345678 gives 0x444C, stored as 0x4C
            // and then 0x44.
            int folded = (char)value ^ value >> 16;
            byte high = (byte)(folded >> 8);
            byte low = (new byte[]{(byte)folded, high})[0];
            int index = i << 1;
            input[index] = low;
            input[index + 1] = high;
         }
      } else {
         // Each token is folded to a single byte
         input = new byte[length];

         for(int i = 0; i < tokens.length; i++) {
            int value = TokenParser.toInt(tokens[i]);
            input[i] = (byte)(value & 255 ^ value >> 8 & 255 ^ value >> 16 & 255 ^ value >> 24);
         }
      }

      this.digest = this.createDigest();
      synchronized(lock) {
         MessageDigest digest = this.digest;
         // When no digest is available the result is an empty array, not an exception.
         if(digest == null) {
            return new byte[0];
         }

         digest.reset();
         this.digest.update(input);
         byte[] full = this.digest.digest();
         if(full.length <= 4) {
            size = full.length;
         }

         byte[] result = new byte[size];
         System.arraycopy(full, 0, result, 0, size);
         return result;
      }
   }
}
