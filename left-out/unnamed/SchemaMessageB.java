/*
 * Protobuf-lite style message holding a single list of entries. dispatch serves flag, schema info,
 * instance, builder and default-instance requests, and its schema info pairs the field with
 * ListenerActionE.VERIFIER. Every instance, the registered default included, starts with the
 * shared ProtoUtil.EMPTY_LIST.
 */
package unnamed;

public final class SchemaMessageB extends ProtoLiteMessage {
   
   @Override
   public final Object dispatch(int methodId) {
      // Unhandled ids, including 2 and 7, raise NullPointerException through throw null.
      switch (methodId - 1) {
         case 0: {
            return (byte)1;
         }
         case 2: {
            Object[] fields = new Object[]{"", ListenerActionE.VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3: {
            return new SchemaMessageB();
         }
         case 4: {
            return new MessageBuilder(SchemaMessageB.DEFAULT_INSTANCE);
         }
         case 5: {
            return SchemaMessageB.DEFAULT_INSTANCE;
         }
         default: {
            throw null;
         }
      }
   }
   private static final SchemaMessageB DEFAULT_INSTANCE;
   private EntryList entries;
   
   static {
      DEFAULT_INSTANCE = new SchemaMessageB();
      ProtoLiteMessage.registerDefaultInstance(SchemaMessageB.class, DEFAULT_INSTANCE);
   }
   
   public SchemaMessageB() {
      this.entries = ProtoUtil.EMPTY_LIST;
   }
}
