/*
 * Shared BiConsumer whose accept always throws the error ErrorFactory builds from the value,
 * ignoring the context. Its static setup also registers a nested chain of MessageType field
 * lookups numbered one to five.
 */
package unnamed;

public final class ErrorThrowingConsumer implements BiConsumer {
   public static final ErrorThrowingConsumer INSTANCE;

   @Override
   public final void accept(Object value, Object context) {
      throw ErrorFactory.create(value);
   }

   static {
      INSTANCE = new ErrorThrowingConsumer();
      ClassRegistry.register(MathUtil.fieldOf(MessageType.class, ClassRegistry.withField(MathUtil.fieldOf(MessageType.class, ClassRegistry.withField(MathUtil.fieldOf(MessageType.class, ClassRegistry.withField(MathUtil.fieldOf(MessageType.class, ClassRegistry.withField(MathUtil.fieldOf(MessageType.class, new FieldProvider(1)), 2)), 3)), 4)), 5)));
   }
}
