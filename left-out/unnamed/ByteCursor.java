package unnamed;

import android.os.HandlerThread;

public final class ByteCursor implements TargetWriter {

   public Object buffer;

   public Object codec;

   public Object registry;

   public int position;

   public ByteCursor() {

   }

   public ByteCursor(ByteKey buffer, int position, ByteAccessor codec) {
      this.buffer = buffer;
      this.position = position;
      this.codec = codec;
   }

   public ByteCursor(EventOrigin origin, EventData data, HashStream64 stream, int index) {
      this.buffer = origin;
      this.codec = data;
      this.registry = stream;
      this.position = index;
   }

   public ByteCursor(byte variant) {
      switch (variant) {
         case 3:
            this.buffer = new Object();
            this.codec = null;
            this.registry = null;
            this.position = 0;
            return;
         default:
            this.buffer = SharedObjects.instance.create();
      }
   }

   @SuppressWarnings("unchecked")
   private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Throws unless the value is a multiple of the divisor derived from the key table.
   public static final void verify(long value) throws MisalignedLengthException {
      long[] keys = {};
      long first = keys[0];
      if (value % ((~first & keys[1] | keys[2]) + (first & keys[3] | keys[4]) - keys[5] + keys[6] ^ keys[7] % 477127367L) != 0L) {
         throw new MisalignedLengthException();
      }
   }

   public final long offset() {
      long[] keys = {};
      long key0 = keys[0];
      long key1 = keys[1];
      long key2 = keys[2];
      long key3 = keys[3];
      long key4 = keys[4];
      long key5 = keys[5];
      long key6 = keys[6];
      long key7 = keys[7] % 1780695788L;
      return position * ((~key0 & key1 | key2) + (key0 & key3 | key4) - key5 + key6 ^ key7);
   }

   public final int readInt() throws EndOfDataException {
      int value;
      try {
         value = ((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++) & 255;
         value = value | (((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++) & 255) << 8 | (((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++) & 255) << 16;
         value |= ((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++) << 24;
      } catch (IndexOutOfBoundsException e) {
         throw new EndOfDataException(e);
      }

      return value;
   }

   public final long readByte() throws EndOfDataException {
      long value;
      try {
         value = ((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++);
      } catch (IndexOutOfBoundsException e) {
         throw new EndOfDataException(e);
      }

      return value;
   }

   public final void seek(long offset) {
      try {
         long[] keys = {};
         long key0 = keys[0];
         long key1 = keys[1];
         long key2 = keys[2];
         long key3 = keys[3];
         long key4 = keys[4];
         long key5 = keys[5];
         long key6 = keys[6];
         long key7 = keys[7] % 899334107L;
         verify(offset);
         // The offset is scaled down by the key-derived unit size.
         long index = offset / ((~key0 & key1 | key2) + (key0 & key3 | key4) - key5 + key6 ^ key7);
         if (index < 0L || index > ((ByteKey)this.buffer).bytes.length) {
            throw new EndOfDataException();
         }
         this.position = (int)index;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final ByteKey readSlice(long length) throws MisalignedLengthException, EndOfDataException {
      int[] keys = {};
      int key0 = keys[0];
      int key1 = keys[1];
      int key2 = keys[2];
      int key3 = keys[3];
      int key4 = keys[4];
      int key5 = keys[5];
      int key6 = keys[6];
      int key7 = keys[7];
      int mixed = MathUtil.combine(~key0 & key1 | key2, key0 & key3 | key4, key5, key6);
      int mask = key7 % 774318984;
      verify(this.offset() + length);
      int start = this.position;
      long startLong = start;
      ByteKey source = (ByteKey)this.buffer;
      int size = source.bytes.length;
      long end = (length >> (mixed ^ mask)) + startLong;
      if (end > size || end < startLong) {
         throw new EndOfDataException();
      }

      int endIndex;
      ByteKey slice;
      try {
         ByteAccessor accessor = (ByteAccessor)this.codec;
         endIndex = (int)end;
         slice = accessor.slice(source, start, endIndex);
      } catch (IndexOutOfBoundsException e) {
         throw new AssertionError(ErrorMessages.format(""), e);
      }

      this.position = endIndex;
      return slice;
   }

   public final long readVarint64() {
      try {
         int shift = 0;
         long result = 0L;

         try {
            while(shift < 64) {
               int current = ((ByteAccessor)this.codec).byteAt((ByteKey)this.buffer, this.position++);
               result |= (long)(current & 127) << shift;
               if (shift == 63 && current > 1) {
                  throw new MalformedVarintException();
               }

               if ((current & 128) == 0) {
                  // Zigzag decoding.
                  return result >>> 1 ^ result << 63 >> 63;
               }

               shift += 7;
            }

            throw new MalformedVarintException();
         } catch (IndexOutOfBoundsException e) {
            throw new EndOfDataException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void initState() {
      ShapeSpec spec = new ShapeSpec();
      spec.firstCorner = new CornerStyle();
      spec.secondCorner = new CornerStyle();
      spec.thirdCorner = new CornerStyle();
      spec.fourthCorner = new CornerStyle();
      spec.firstCornerSize = new AbsoluteCornerSize(0.0F);
      spec.secondCornerSize = new AbsoluteCornerSize(0.0F);
      spec.thirdCornerSize = new AbsoluteCornerSize(0.0F);
      spec.fourthCornerSize = new AbsoluteCornerSize(0.0F);
      spec.firstEdge = new ExceptionLogger((byte) 0);
      spec.secondEdge = new ExceptionLogger((byte) 0);
      spec.thirdEdge = new ExceptionLogger((byte) 0);
      spec.fourthEdge = new ExceptionLogger((byte) 0);
      this.buffer = spec;
      this.codec = new int[10][];
      this.registry = new ShapeSpec[10];
   }

   public final void release() {
      synchronized (this.buffer) {
         Checks.checkState(this.position > 0);
         if (--this.position == 0) {
            HandlerThread thread = (HandlerThread)this.registry;
            if (thread != null) {
               thread.quit();
               this.registry = null;
               this.codec = null;
            }
         }
      }
   }

   @Override
   public final void writeTo(Object listener) {
      EventInfo info = ((EventOrigin)this.buffer).info;
      ((DispatchListener)listener).onDispatch(0, info, (EventData)this.codec, (HashStream64)this.registry, this.position);
   }
}
