/*
 * Registers a single Setting entry holding Option(1) when the class loads; its singleton's encode
 * always throws the exception created from value.
 */
package unnamed;

public final class SettingSingleRegistry implements ValueEncoder {
   public static final SettingSingleRegistry INSTANCE = new SettingSingleRegistry();

   static {
      ClassRegistry.register(ClassRegistry.entry(Setting.class, new Option(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw ExceptionFactory.create(value);
   }
}
