/*
 * An IOException that wraps another throwable. Its message is built from the cause's simple class
 * name plus the cause's own message.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
   public UnexpectedIoException(Throwable cause) {
      super(describe(cause), cause);
   }

   private static String describe(Throwable cause) {
      String simpleName = cause.getClass().getSimpleName();
      String suffix;
      // A null message drops the colon part. An IllegalStateException with message "bad" gives
      // "Unexpected IllegalStateException: bad"; with no message it gives just "Unexpected
      // IllegalStateException".
      if (cause.getMessage() != null) {
         String message = cause.getMessage();
         suffix = ": ".concat(String.valueOf(message));
      } else {
         suffix = "";
      }

      StringBuilder builder = new StringBuilder();
      builder.append("Unexpected ");
      builder.append(simpleName);
      builder.append(suffix);
      return builder.toString();
   }
}
