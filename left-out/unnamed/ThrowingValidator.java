/*
 * Offers one shared consumer whose accept throws the error built from its first argument, so it
 * rejects every pair handed to it.
 */
package unnamed;

public final class ThrowingValidator implements PairConsumer {

  public static final ThrowingValidator INSTANCE = new ThrowingValidator();

  // Builds the descriptor chain with tags 1 through 11.
  static {
    // Tags nest from the inside out: tag 1 sits in the innermost annotate call and 11 in the
    // outermost, and finish runs once on the fully wrapped result.
    Descriptors.finish(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class,
        Descriptors.tagged(Descriptors.annotate(Setting.class, new FieldTag(1)),
        2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
  }

  @Override
  public final void accept(Object value, Object b) {
    // The second argument is ignored; accept never returns normally.
    throw ErrorFactory.unexpected(value);
  }
}
