package unnamed;

public final class FailingHandler2 implements ValueEncoder {

   public static final FailingHandler2 instance = new FailingHandler2();

   // Builds field descriptors with ids 1, 2 and 3.
   static {
      Class<ProtoField> firstType = ProtoField.class;
      Class<ProtoField> secondType = ProtoField.class;
      FieldBuilder.finish(MathUtil.attach(ProtoField.class, FieldBuilder.withId(MathUtil.attach(secondType, FieldBuilder.withId(MathUtil.attach(firstType, new FieldValue(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }
}
