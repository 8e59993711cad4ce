/*
 * Maps playback time to byte offsets for a stream of fixed-size blocks between startOffset and
 * endOffset. The constructor derives the block count and the duration. getSeekPoints turns a time
 * into a block index, clamps it to the blocks that exist, and converts it back with timeToOffset,
 * which returns that block's start time in microseconds, rounded down.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekIndex {

   public final PcmFormat header;
   public final int frameRate;
   public final long startOffset;
   public final long frameCount;
   public final long durationUs;

   public ConstantBitrateSeekMap(PcmFormat header, int frameRate, long startOffset, long endOffset) {
      this.header = header;
      this.frameRate = frameRate;
      this.startOffset = startOffset;
      // Integer division drops a trailing partial block, and equal offsets give zero blocks.
      this.frameCount = (endOffset - startOffset) / header.blockSize;
      this.durationUs = this.timeToOffset(this.frameCount);
   }

   @Override
   public final SeekPointPair getSeekPoints(long timeUs) {
      long rate = this.frameRate;
      PcmFormat format = this.header;
      long target = format.sampleRate * timeUs / (rate * 1000000L);
      String utilLabel = AudioUtil.label;
      long lastIndex = this.frameCount + -1L;
      long index = Math.max(0L, Math.min(target, lastIndex));
      long blockSize = format.blockSize;
      long seekTime = this.timeToOffset(index);
      long start = this.startOffset;
      SeekPosition first = new SeekPosition(seekTime, index * blockSize + start);
      // Example: sampleRate 48000, frameRate 1024 and timeUs 100000 give index 4 at 85333 us. That
      // is earlier than the target and is not the last block, so block 5 at 106666 us becomes the
      // second point.
      if (seekTime < timeUs && index != lastIndex) {
         long nextIndex = index + 1L;
         long nextTime = this.timeToOffset(nextIndex);
         SeekPosition second = new SeekPosition(nextTime, blockSize * nextIndex + start);
         return new SeekPointPair(first, second);
      }

      return new SeekPointPair(first, first);
   }

   public final long timeToOffset(long index) {
      long rate = this.header.sampleRate;
      RoundingMode mode = RoundingMode.DOWN;
      return AudioUtil.scaleLargeValue(index * this.frameRate, 1000000L, rate, mode);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}
