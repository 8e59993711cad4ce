package unnamed;

import java.security.MessageDigest;

/** Data whose bytes from offset, length long, are fed to message digests. */
public interface DigestibleData {
    /**
     * offset is a long, so data beyond int range can be addressed. length is one chunk.
     */
    void updateDigests(MessageDigest[] digests, long offset, int length);
}
