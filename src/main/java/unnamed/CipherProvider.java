/*
 * Creates a cipher object for a cipher-suite name and a Provider, passing lookup failures to the
 * caller as checked exceptions.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherProvider {
  Object createCipher(String cipherSuite, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException;
}
