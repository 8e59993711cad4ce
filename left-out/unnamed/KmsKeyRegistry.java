/*
 * Static registrations that pair the KMS AEAD key type URL and classes with their shared parsers
 * and serializers, plus a mapping from key variant to output prefix type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsKeyRegistry {
    public static final ClassKeyManager kmsAeadKeyManager = new ClassKeyManager(KmsAeadKeyModel.class, SharedFunctions.KMS_AEAD);
    public static final TypeUrlEntry kmsAeadKeyTypeEntry = new TypeUrlEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", SharedParsers.KMS_AEAD);
    public static final ClassFormatManager kmsAeadKeyFormatManager = new ClassFormatManager(KmsAeadFormatModel.class, SharedSerializers.KMS_AEAD);
    public static final TypeUrlFormatEntry kmsAeadKeyFormatTypeEntry = new TypeUrlFormatEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", SharedKeyParsers.KMS_AEAD);

    /**
     * WITH_PREFIX maps to WITH_PREFIX and NO_PREFIX maps to RAW. Any other variant throws
     * GeneralSecurityException naming it, and a null variant fails when its displayName is read.
     */
    public static PrefixType serializeVariant(KmsVariant variant) throws GeneralSecurityException {
        if (variant != KmsVariant.WITH_PREFIX) {
            if (variant != KmsVariant.NO_PREFIX) {
                String name = variant.displayName;
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(name));
            }
            return PrefixType.RAW;
        }
        return PrefixType.WITH_PREFIX;
    }
}
