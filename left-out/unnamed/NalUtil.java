/*
 * Scans an HEVC Annex B byte stream in place and rewrites chosen SEI payload-type bytes, using
 * absolute get and put so the buffer's position and limit never move. findStartCode finds each 00
 * 00 01 prefix. The main loop reads the NAL header, stops at the first video coding layer unit,
 * and inside each prefix SEI unit decodes every message's type and size while skipping
 * emulation-prevention bytes. When validation is on, the payload's byte range goes to
 * SeiPayloadChecker to decide whether the type byte is left alone.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class NalUtil {
    // Walks the HEVC NAL units and overwrites the payload type of SEI messages
    // with payload type 4 by 0xFE, unless the checker accepts their payload.
    public static void markEmulationPrevention(ByteBuffer hevcBuffer, boolean validateHdrMetadata) {
        int position = hevcBuffer.position();
        int limit = hevcBuffer.limit();
        // Fewer than 4 bytes cannot hold a 3-byte start code plus a header byte, so the buffer is
        // left untouched.
        if (limit - position < 4) {
            return;
        }
        while (position < limit) {
            int startCode = findStartCode(hevcBuffer, position, limit);
            if (startCode == limit) {
                return;
            }
            // startCode points at the first 00 of the prefix, so adding 3 lands on the first NAL
            // header byte.
            position = startCode + 3;
            if (position >= limit) {
                return;
            }
            // The unit type is bits 1 to 6 of the first header byte: for a header byte of 0x4E,
            // (0x4E & 0x7E) >> 1 gives 39, a prefix SEI unit.
            int nalUnitType = (hevcBuffer.get(position) & 0x7e) >> 1;
            if (nalUnitType <= 31) {
                // Encountered a Video Coding Layer unit.
                return;
            }
            if (nalUnitType == 39) {
                // Adding 5 skips the 3-byte start code and the 2-byte NAL header, and position
                // becomes the next start code, which marks the end of this unit.
                int index = startCode + 5;
                position = findStartCode(hevcBuffer, index, limit);
                // zeros counts consecutive 0x00 bytes across the whole unit, so a 0x03 that
                // follows two zeros is recognised as an emulation-prevention byte and left out of
                // every sum.
                int zeros = 0;
                while (index < position) {
                    // The type is coded as a run of 0xFF bytes plus one final byte, all added
                    // together, so bytes FF 05 give 260. Only a total of 4 records the final
                    // byte's index, and that can only happen with a lone 0x04 byte.
                    int payloadType = 0;
                    int typeByteIndex;
                    while (true) {
                        if (index >= position) {
                            typeByteIndex = -1;
                            break;
                        }
                        int current = index;
                        int value = hevcBuffer.get(index) & 0xff;
                        index++;
                        if (value == 3 && zeros >= 2) {
                            // emulation prevention byte
                            zeros = 0;
                            continue;
                        }
                        if (value == 0) {
                            zeros++;
                        } else {
                            zeros = 0;
                        }
                        payloadType += value;
                        if (value != 255) {
                            typeByteIndex = payloadType == 4 ? current : -1;
                            break;
                        }
                    }
                    // If the unit ends right after the type, a recorded type-4 byte is still
                    // rewritten and the message loop stops, since no size follows.
                    if (index >= position) {
                        if (typeByteIndex != -1) {
                            hevcBuffer.put(typeByteIndex, (byte) -2);
                        }
                        break;
                    }
                    // The size uses the same 0xFF-run coding as the type.
                    int payloadSize = 0;
                    while (index < position) {
                        int value = hevcBuffer.get(index) & 0xff;
                        index++;
                        if (value == 3 && zeros >= 2) {
                            zeros = 0;
                            continue;
                        }
                        if (value == 0) {
                            zeros++;
                        } else {
                            zeros = 0;
                        }
                        payloadSize += value;
                        if (value != 255) {
                            break;
                        }
                    }
                    // Without validation every type-4 message is rewritten. With validation, the
                    // checker gets the raw bytes from the payload start up to the coded size or
                    // the unit's end, whichever comes first, and that range can include
                    // emulation-prevention bytes.
                    if (typeByteIndex != -1
                            && (!validateHdrMetadata
                            || !SeiPayloadChecker.shouldKeep(hevcBuffer, index, Math.min(index + payloadSize, position)))) {
                        hevcBuffer.put(typeByteIndex, (byte) -2);
                    }
                    // skip the payload; emulation prevention bytes do not count towards its size
                    for (int skipped = 0; skipped < payloadSize && index < position; skipped++, index++) {
                        int value = hevcBuffer.get(index) & 0xff;
                        if (value == 3 && zeros >= 2) {
                            skipped--;
                            zeros = 0;
                        } else if (value == 0) {
                            zeros++;
                        } else {
                            zeros = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the last two zeros in front of a 01 byte, or limit if there is none.
     * For 00 00 01 at indices 5 to 7 it returns 5, and for 00 00 00 01 at indices 4 to 7 it also
     * returns 5.
     */
    public static int findStartCode(ByteBuffer data, int fromIndex, int limit) {
        int prefixLength = 0;
        for (int index = fromIndex; index < limit; ++index) {
            int value = data.get(index) & 255;
            if (prefixLength >= 2 && value == 1) {
                return index - 2;
            }
            if (value == 0) {
                ++prefixLength;
            } else {
                prefixLength = 0;
            }
        }

        return limit;
    }
}
