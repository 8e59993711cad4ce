/*
 * Value holder for an encrypted topic's bytes, a key identifier and an encapsulated key's bytes.
 * equals and hashCode compare array contents, not references, and toString prints all three. The
 * arrays are stored as given, so changes the caller makes later show through.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
  public final byte[] encapsulatedKey;
  public final byte[] encryptedTopic;
  public final String keyIdentifier;

  /**
   * The parameter order (topic, identifier, key) differs from the field declaration order.
   */
  public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
    this.encryptedTopic = encryptedTopic;
    this.keyIdentifier = keyIdentifier;
    this.encapsulatedKey = encapsulatedKey;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EncryptedTopic)) {
      return false;
    } else {
      EncryptedTopic otherTopic = (EncryptedTopic)other;
      // keyIdentifier must be non-null on this side, since contentEquals is called on it. Both
      // byte arrays are compared element by element.
      return Arrays.equals(this.encryptedTopic, otherTopic.encryptedTopic)
          && this.keyIdentifier.contentEquals(otherTopic.keyIdentifier)
          && Arrays.equals(this.encapsulatedKey, otherTopic.encapsulatedKey);
    }
  }

  @Override
  public int hashCode() {
    String keyIdentifier = this.keyIdentifier;
    // The array hashes are passed to Objects.hash as ints together with the identifier, which
    // matches the content-based equals.
    return Objects.hash(Arrays.hashCode(this.encryptedTopic), keyIdentifier, Arrays.hashCode(
        this.encapsulatedKey));
  }

  @Override
  public String toString() {
    // Both byte arrays are decoded as UTF-8. Byte sequences that are not valid UTF-8 become
    // replacement characters instead of throwing.
    Charset charset = StandardCharsets.UTF_8;
    String topic = new String(this.encryptedTopic, charset);
    String keyIdentifier = this.keyIdentifier;
    String key = new String(this.encapsulatedKey, charset);
    StringBuilder builder = new StringBuilder();
    String label = "EncryptedTopic";
    StringBuilder parts = builder.append(label).append("=").append(topic).append(", ");
    label = "KeyIdentifier";
    parts = parts.append(label).append("=").append(keyIdentifier).append(", ");
    label = "EncapsulatedKey";
    String body = parts.append(label).append("=").append(key).append(" }").toString();
    // This gives, for example, "EncryptedTopic { EncryptedTopic=ab, KeyIdentifier=k1,
    // EncapsulatedKey=xy }".
    return "EncryptedTopic { ".concat(body);
  }
}
