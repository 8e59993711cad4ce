/*
 * Single-method factory that builds a Theme from a KeyTemplate and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Theme create(KeyTemplate keyTemplate) throws GeneralSecurityException;
}
