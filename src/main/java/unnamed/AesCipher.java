/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, using one lazily created
 * Cipher shared by all callers. encrypt returns unwrapped Base64 of the IV followed by the
 * ciphertext, and decrypt expects that layout with a 16-byte IV. Each init and its doFinal, plus
 * getIV when encrypting, run under cipherLock, so no other thread can re-initialise the shared
 * cipher between them.
 */
package unnamed;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public static Cipher cipher = null;

    public static final Object cipherLock = new Object();

    /**
     * Guards only the lazy creation in getCipher, which is entered here while cipherLock is held,
     * so the lock order is cipherLock then instanceLock.
     */
    public static final Object instanceLock = new Object();

    public static String encrypt(byte[] keyValue, byte[] unencryptedValue) throws CryptoException {
        try {
            Key key = new SecretKeySpec(keyValue, "AES");

            byte[] keyBytes;
            byte[] ivBytes;
            synchronized (cipherLock)  {
                // No IV is passed, so the cipher generates one during init; getIV reads it back
                // before the lock is released.
                getCipher().init(Cipher.ENCRYPT_MODE, key, (SecureRandom) null);
                keyBytes = getCipher().doFinal(unencryptedValue);

                ivBytes = getCipher().getIV();
            }
            // Example: 5 input bytes pad to one 16-byte block, so the ciphertext in keyBytes plus
            // the 16-byte IV gives 32 bytes and a 44-character Base64 string.
            int fullSize = keyBytes.length + ivBytes.length;

            ByteBuffer fullBuffer = ByteBuffer.allocate(fullSize);
            fullBuffer.put(ivBytes).put(keyBytes);
            ((Buffer) fullBuffer).flip();

            byte[] fullBytes = new byte[fullSize];
            fullBuffer.get(fullBytes);

            return Base64.encodeToString(fullBytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] decrypt(String value, byte[] keyValue) {
        try {
            try {
                byte[] valueBytes = Base64.decode(value, Base64.NO_WRAP);
                // Malformed Base64 throws IllegalArgumentException; this check also rejects
                // non-empty text that decodes to nothing, and both end up wrapped in
                // CryptoException below.
                if (valueBytes.length == 0 && value.length() > 0){
                    throw new IllegalArgumentException("Unable to decode " + value);
                }

                // A payload of 16 bytes or fewer has no ciphertext after the IV and is rejected; a
                // 48-byte payload splits into a 16-byte IV and 32 ciphertext bytes.
                if (valueBytes.length > 16){
                    ByteBuffer buffer = ByteBuffer.allocate(valueBytes.length);
                    buffer.put(valueBytes);
                    ((Buffer) buffer).flip();

                    byte[] ivBytes = new byte[16];
                    byte[] keyBytes = new byte[valueBytes.length - 16];

                    buffer.get(ivBytes);
                    buffer.get(keyBytes);

                    Key key = new SecretKeySpec(keyValue, "AES");

                    synchronized (cipherLock) {
                        getCipher().init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
                        return getCipher().doFinal(keyBytes);
                    }
                } else {
                    throw new CryptoException();
                }
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException(e);
            } catch (InvalidKeyException e) {
                throw new CryptoException(e);
            } catch (IllegalBlockSizeException e) {
                throw new CryptoException(e);
            } catch (NoSuchPaddingException e) {
                throw new CryptoException(e);
            } catch (BadPaddingException e) {
                throw new CryptoException(e);
            } catch (InvalidAlgorithmParameterException e) {
                throw new CryptoException(e);
            } catch (IllegalArgumentException e) {
                throw new CryptoException(e);
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged through sneakyThrow, which lets checked types
            // pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException{
        synchronized (instanceLock) {
            Cipher c = cipher;
            if (c == null) {
                c = cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }

            return c;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
