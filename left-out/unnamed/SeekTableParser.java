/*
 * Reads one seek table from a ScratchBuffer and leaves the buffer just past the table.
 */
package unnamed;

import java.util.Arrays;

public abstract class SeekTableParser {

    private static final int SEEK_POINT_SIZE = 18;

    /**
     * Parses a seek table from the buffer.
     *
     * @param scratchBuffer Buffer to read the seek table from.
     */
    public static SeekTable parseSeekTable(final ScratchBuffer scratchBuffer) {
        scratchBuffer.skip(1);
        final int length = scratchBuffer.readInt();

        final long seekTablePosition = scratchBuffer.position;
        // Each point takes 18 bytes: an 8-byte sample number, an 8-byte offset and 2 skipped
        // bytes. Example: length 54 gives 3 points.
        final int seekPointCount = length / SEEK_POINT_SIZE;
        long[] pointSampleNumbers = new long[seekPointCount];
        long[] pointOffsets = new long[seekPointCount];

        int actualSeekPointCount = 0;
        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = scratchBuffer.readLong();
            // Sample number -1 ends the table early. Its 8 bytes have already been read.
            if (sampleNumber == -1) {
                break;
            }

            // Add current seek point.
            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = scratchBuffer.readLong();
            scratchBuffer.skip(2);

            actualSeekPointCount++;
        }

        if (actualSeekPointCount < seekPointCount) {
            // Truncate arrays.
            pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, actualSeekPointCount);
            pointOffsets = Arrays.copyOf(pointOffsets, actualSeekPointCount);
        }

        // Skips to the table's end measured from its start, so the early break and any trailing
        // bytes are both covered. Example: length 54 with the break after one point has read 26
        // bytes, so it skips 28.
        scratchBuffer.skip((int) (seekTablePosition + length - scratchBuffer.position));
        return new SeekTable(pointSampleNumbers, pointOffsets, (byte) 9);
    }

}
