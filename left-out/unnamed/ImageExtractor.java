/*
 * Recognizes an image container from its leading bytes and passes all other work to a
 * ContainerExtractor chosen by the variant. The constructor fixes the variant and builds a
 * four-byte scratch buffer and the delegate. The method c peeks at the header, while a, b and d
 * only pass their arguments on to the delegate, so all parsing state lives in the delegate.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements m92 {
    public final byte variant;
    public final ScratchBuffer scratchBuffer;
    public final ContainerExtractor delegate;

    public ImageExtractor(byte variant) {
        this.variant = variant;
        // Variant 1 gets a delegate with an empty type string. Every other value, including 0,
        // gets one with the type string "image/avif".
        switch (variant) {
            case 1:
                scratchBuffer = new ScratchBuffer(4);
                delegate = new ContainerExtractor(-1, -1, "");
                break;
            default:
                scratchBuffer = new ScratchBuffer(4);
                delegate = new ContainerExtractor(-1, -1, "image/avif");
                break;
        }
    }

    private void reset() {
    }

    private void release() {
    }
    
    @Override
    public final void a(q92 extractorOutput) {
        delegate.a(extractorOutput);
    }

    @Override
    public final boolean c(n92 extractorInput) throws IOException {
        // Variant 0 takes the first branch, and any other value, including 1, takes the second.
        // Each branch returns false at the first four-byte word that differs from its constant, so
        // a mismatch stops reading early.
        switch (variant) {
            case 0: {
                // Skips the box size, then expects an "ftyp" box with the "avif" brand.
                StreamInput input = (StreamInput) extractorInput;
                input.d(4, false);
                scratchBuffer.reset(4);
                input.o(scratchBuffer.data, 0, 4, false);
                if (scratchBuffer.readUnsignedInt() != 1718909296L) {
                    return false;
                }
                scratchBuffer.reset(4);
                input.o(scratchBuffer.data, 0, 4, false);
                return scratchBuffer.readUnsignedInt() == 1635150182L;
            }
            default: {
                // Expects "RIFF", skips the chunk size, then expects "WEBP".
                scratchBuffer.reset(4);
                byte[] bArr = scratchBuffer.data;
                StreamInput input = (StreamInput) extractorInput;
                input.o(bArr, 0, 4, false);
                if (scratchBuffer.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                input.d(4, false);

                scratchBuffer.reset(4);
                input.o(scratchBuffer.data, 0, 4, false);
                return scratchBuffer.readUnsignedInt() == 1464156752L;
            }
        }
    }

    @Override
    public final int b(n92 extractorInput, PositionMessage positionHolder) throws IOException {
        return delegate.b(extractorInput, positionHolder);
    }

    @Override
    public final void d(long position, long timeUs) {
        delegate.d(position, timeUs);
    }

    @Override
    public final void zzf() {
    }
}
