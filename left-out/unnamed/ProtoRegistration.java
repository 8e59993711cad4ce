/*
 * Shared instance whose accept always throws what ErrorFactory builds from the instance; loading
 * the class registers Setting through ClassRegistry with the values 1, 2 and 3.
 */
package unnamed;

public final class ProtoRegistration implements PairConsumer {
   public static final ProtoRegistration INSTANCE = new ProtoRegistration();

   @Override
   public final void accept(Object instance, Object job) {
      throw ErrorFactory.create(instance);
   }

   static {
      ClassRegistry.build(ClassRegistry.link(Setting.class, ClassRegistry.withIndex(ClassRegistry.link(Setting.class, ClassRegistry.withIndex(ClassRegistry.link(Setting.class,new Option(1)), 2)), 3)));
   }
}
