/*
 * A shared BiConsumer whose accept always throws the error that ErrorFactory builds from the
 * value, ignoring the context. Loading the class chains four registrations of Setting with options
 * 1 through 4, then seals the result.
 */
package unnamed;

public final class RejectingHandler implements BiConsumer {
   public static final RejectingHandler INSTANCE = new RejectingHandler();

   static {
      Class<Setting> first = Setting.class;
      Class<Setting> second = Setting.class;
      Class<Setting> third = Setting.class;
      Descriptors.seal(Descriptors.register(Setting.class, Descriptors.option(Descriptors.register(third, Descriptors.option(Descriptors.register(second, Descriptors.option(Descriptors.register(first, new Option(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ErrorFactory.create(value);
   }
}
