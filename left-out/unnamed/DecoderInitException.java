/*
 * Exception for a decoder that failed to start, carrying the decoder config, decoder name and a
 * diagnostic string.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final DecoderConfig decoderFormat;
    public final String decoderName;
    public final String diagnosticInfo;

    public DecoderInitException(Dimensions dimensions, DecoderSource decoderSource, int errorCode) {
        // The decoder source becomes the cause, the config is null and the mime type is used as
        // the decoder name. With errorCode -5 the message reads "Decoder init failed: [-5], …"
        // while the diagnostic string is built from 5, sized for its digits plus 60.
        this("Decoder init failed: [" + errorCode + "], " + dimensions.toString(), decoderSource, ErrorFactory.buildMessage(Math.abs(errorCode), "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_", new StringBuilder(String.valueOf(Math.abs(errorCode)).length() + 60)), null, dimensions.mimeType);
    }

    public DecoderInitException(String message, Throwable cause, String diagnosticInfo, DecoderConfig decoderConfig, String decoderName) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
        this.decoderFormat = decoderConfig;
        this.decoderName = decoderName;
    }
}
