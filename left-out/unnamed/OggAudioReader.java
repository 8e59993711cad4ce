/*
 * Reads header packets for an Ogg audio stream. The first packet builds the id header and an
 * audio/ogg format. A type-3 packet rebuilds the header with the parsed table and creates an
 * OggSeeker. A packet starting with 0xFF attaches that seeker as the seek map and ends header
 * reading by returning false.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioReader extends BaseReader {
    public IdHeader idHeader;
    public OggSeeker commentHeader;

    @Override
    public final void reset(boolean headerData) {
        // Headers are cleared only when headerData is true; otherwise the parsed headers survive
        // the reset.
        super.reset(headerData);
        if (headerData) {
            this.idHeader = null;
            this.commentHeader = null;
        }
    }

    @Override
    public final boolean readPacket(ScratchBuffer payload, long position, ExtractorOutput output) {
        byte[] data = payload.data;
        IdHeader header = this.idHeader;
        if (header == null) {
            this.idHeader = new IdHeader(data, 17);
            // The format is built from the bytes between offset 9 and the payload limit.
            Dimensions format = this.idHeader.build(Arrays.copyOfRange(data, 9, payload.limit), null);
            FormatBuilder builder = new FormatBuilder(format);
            builder.setMimeType("audio/ogg");
            output.trackOutput = new Dimensions(builder);
            return true;
        }
        // The top bit of the first byte is masked off before the type is compared with 3.
        if ((data[0] & 127) == 3) {
            CommentHeader commentHeader = SeekTableParser.parseSeekTable(payload);
            ModeSetup modeSetup = header.setup;
            IdHeader newHeader = new IdHeader(header.channels, header.sampleRate, header.bitrateMax, header.bitrateNominal, header.bitrateMin, header.blockSize0, header.blockSize1, header.framing, commentHeader, modeSetup);
            this.idHeader = newHeader;
            OggSeeker seeker = new OggSeeker();
            seeker.idHeader = newHeader;
            seeker.attachment = commentHeader;
            // Both granules start at -1, which marks them unset until a later packet supplies a
            // position.
            seeker.granule = -1L;
            seeker.lastGranule = -1L;
            this.commentHeader = seeker;
            return true;
        } else if (data[0] == -1) {
            OggSeeker seeker = this.commentHeader;
            if (seeker != null) {
                seeker.granule = position;
                output.seekMap = seeker;
            }
            ((Dimensions) output.trackOutput).getClass();
            return false;
        } else {
            // Any other packet returns true, so reading continues.
            return true;
        }
    }
}
