/*
 * Declares a generated message type with a flag, byte payload, label and item list. Its single
 * default instance is created and registered in the static block. dynamicMethod answers request
 * codes with message info, a fresh empty instance or a builder seeded from that default.
 */
package unnamed;

public final class NightShiftProto extends GeneratedMessage {
   private static final NightShiftProto DEFAULT_INSTANCE;

   private int bitField;
   private boolean active;
   private ByteValue payload = ByteValue.EMPTY;
   private String label = "";
   private MessageList items = MessageArrayList.EMPTY;

   // Answers the selected request: message info, a new instance or a builder.
   @Override
   public final Object dynamicMethod(final int method, final GeneratedMessage arg) {
      // The raw code is mapped through StringUtils2.toIndex, and any index other than 2, 3 or 4
      // yields null.
      switch (StringUtils2.toIndex(method)) {
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return new RawMessageInfo2(
                    DEFAULT_INSTANCE, "", objects
            );
         case 3:
            return new NightShiftProto();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      // DEFAULT_INSTANCE is assigned before registration, so the default is already set when it is
      // registered.
      NightShiftProto instance = new NightShiftProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(NightShiftProto.class, instance);
   }
}
