/*
 * Checks whether the bytes at the scratch buffer's position form a FLAC frame header that fits the
 * given StreamInfo. matchesFrameHeader reads the header field by field, moving the buffer forward,
 * and returns false at the first mismatch. It calls blockSizeFor partway through, and that call
 * may read more bytes, so the reads must stay in header order.
 */
package unnamed;

public abstract class FlacFrameChecker {

  public static boolean matchesFrameHeader(
      ScratchBuffer scratch, StreamInfo streamInfo, int frameStartMarker, SamplePosition sampleNumberHolder) {

    int frameStartPosition = scratch.position;

    long frameHeaderBytes = scratch.readUnsignedInt();

    // readUnsignedInt has consumed four bytes; the top 16 bits are compared whole, and their
    // lowest bit marks variable block size.
    long syncAndStrategy = frameHeaderBytes >>> 16;

    if (syncAndStrategy != frameStartMarker) {
      // Frame start marker, which is the first 16 bits of frameHeaderBytes, doesn't match.
      return false;
    }

    boolean isBlockSizeVariable = (syncAndStrategy & 1L) == 1L;

    int blockSizeKey = (int) ((frameHeaderBytes >> 12) & 0xF);

    int sampleRateKey = (int) ((frameHeaderBytes >> 8) & 0xF);

    int channelAssignmentKey = (int) ((frameHeaderBytes >> 4) & 0xF);

    int bitsPerSampleKey = (int) ((frameHeaderBytes >> 1) & 0x7);

    boolean reservedVal = (frameHeaderBytes & 1L) == 1L;

    // Keys 0–7 must equal channels minus one (stereo gives 1); keys 8–10 are accepted only for
    // two-channel streams; keys above 10 are rejected.
    if (channelAssignmentKey <= 7
        ? channelAssignmentKey != streamInfo.channels - 1
        : channelAssignmentKey > 10 || streamInfo.channels != 2) {
      return false;
    }

    // Key 0 defers to the stream info, so only a nonzero key that differs is rejected.
    if ((bitsPerSampleKey != 0) && (bitsPerSampleKey != streamInfo.bitsPerSampleKey)) {
      return false;
    }

    if (reservedVal) {
      // Reserved bit should be 0, so frame is invalid.
      return false;
    }

    long sampleNumber;

    try {
      sampleNumber = scratch.readUtf8Long();
    } catch (NumberFormatException e) {
      // Unable to parse UTF-8 sequence.
      return false;
    }

    // With fixed blocking the coded number is a frame index, so frame 3 with maxBlockSize 4096
    // becomes sample 12288.
    if (!isBlockSizeVariable) {
      sampleNumber *= (long) streamInfo.maxBlockSize;
    }

    // A totalSamples of 0 means the length is unknown, so no upper bound is checked.
    if ((streamInfo.totalSamples != 0L) && (sampleNumber > streamInfo.totalSamples)) {
      return false;
    }

    // The holder is set before the block size, sample rate and CRC checks, so it may be updated
    // even when false is returned later.
    sampleNumberHolder.sampleNumber = sampleNumber;

    // Any extra block-size bytes come after the UTF-8 number and before the sample-rate bytes,
    // matching the header layout.
    int blockSize = blockSizeFor(blockSizeKey, scratch);

    if (blockSize == -1) {
      // Invalid block size.
      return false;
    }

    // Frames at the end of the stream, or in streams of unknown length, may be shorter than the minimum block size.
    boolean isLastOrUnknownLength =
        streamInfo.totalSamples == 0L || sampleNumber + blockSize >= streamInfo.totalSamples;

    if ((!isLastOrUnknownLength && blockSize < streamInfo.minBlockSize) || blockSize > streamInfo.maxBlockSize) {
      // Invalid block size.
      return false;
    }

    int sampleRate = streamInfo.sampleRate;

    // Keys 12–14 read one or two more bytes that must be consumed before the CRC byte: 12 holds
    // kHz, 13 Hz, 14 tens of Hz.
    if (sampleRateKey != 0) {
      if (sampleRateKey <= 11) {
        if (sampleRateKey != streamInfo.sampleRateKey) {
          // Invalid sample rate.
          return false;
        }
      } else if (sampleRateKey == 12) {
        if (scratch.readUnsignedByte() * 1000 != sampleRate) {
          // Invalid sample rate.
          return false;
        }
      } else {
        if (sampleRateKey > 14) {
          // sampleRateKey is 15, invalid.
          return false;
        }
        int sampleRateValue = scratch.readUnsignedShort();
        if ((sampleRateKey == 14 ? sampleRateValue * 10 : sampleRateValue) != sampleRate) {
          // Invalid sample rate.
          return false;
        }
      }
    }

    int storedCrc = scratch.readUnsignedByte();

    // The CRC byte has just been read, so stopping one byte before the position leaves it out of
    // the sum.
    int endIndex = scratch.position - 1;

    byte[] array = scratch.data;

    // CRC-8 over the frame header, excluding the CRC byte itself.
    int computedCrc = 0;

    for (int i = frameStartPosition; i < endIndex; i++) {
      computedCrc = CodecUtil.crc8Table[computedCrc ^ array[i] & 0xff];
    }

    if (storedCrc != computedCrc) {
      return false;
    }

    // When more bytes are present, the first subframe header byte is also checked.
    if (scratch.bytesLeft() != 0) {

      int subframeHeader = scratch.readNextByte();

      if ((subframeHeader & 0x80) != 0) {
        // First subframe has nonzero padding.
        return false;
      }

      int subframeType = (subframeHeader & 0x7E) >> 1;

      if (((subframeType >= 2) && (subframeType <= 7)) || ((subframeType >= 13) && (subframeType <= 31))) {
        Logging.log("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType);

        return false;
      }
    }

    return true;
  }

  /**
   * Maps a 4-bit key to a block size: key 4 gives 576 << 2 = 2304, key 10 gives 256 << 2 = 1024,
   * and key 0 or any value outside 1–15 gives -1. Keys 6 and 7 read one or two bytes that hold the
   * size minus one.
   */
  public static int blockSizeFor(int blockSizeKey, ScratchBuffer scratch) {

    return switch (blockSizeKey) {

      case 1 -> 192;

      case 2, 3, 4, 5 -> 576 << (blockSizeKey - 2);

      case 6 -> scratch.readUnsignedByte() + 1;

      case 7 -> scratch.readUnsignedShort() + 1;

      case 8, 9, 10, 11, 12, 13, 14, 15 -> 256 << (blockSizeKey - 8);

      default -> -1;
    };
  }
}
