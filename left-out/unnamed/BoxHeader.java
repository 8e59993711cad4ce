/*
 * Reads an eight-byte box header. The bytes land in the shared scratch buffer, which is rewound
 * and then decoded as an int type followed by a little-endian unsigned 32-bit size.
 */
package unnamed;

import java.io.IOException;

public final class BoxHeader {
   public final int type;
   public final long size;

   public BoxHeader(int type, long size) {
      this.type = type;
      this.size = size;
   }

   public static BoxHeader read(BufferedInput input, ScratchBuffer scratch) throws IOException {
      input.readBytes(scratch.data, 0, 8, false);
      scratch.setPosition(0);
      int type = scratch.readInt();
      long size = scratch.readLittleEndianUnsignedInt();
      return new BoxHeader(type, size);
   }
}
