/*
 * Message with an int flag and a byte-string payload, in the generated-message pattern. The
 * default instance registered when the class loads serves three roles: the prototype that
 * parseFrom parses into, the source of builders, and the instance handed to the message info in
 * dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class SettingsProto extends GeneratedMessage {
   public static final int DEFAULT_FLAG;
   private static final SettingsProto DEFAULT_INSTANCE;
   private int flag_;
   /**
    * Starts as the empty byte string, and setPayload refuses null, so getPayload never yields
    * null.
    */
   private ByteString payload_ = ByteString.EMPTY;

   public static SettingsProto parseFrom(ByteString data, KeyProvider provider) {
      return (SettingsProto)parsePartialFrom(DEFAULT_INSTANCE, data, provider);
   }

   public static SettingsProtoBuilder newBuilder() {
      return (SettingsProtoBuilder)DEFAULT_INSTANCE.newBuilderForType();
   }

   public final void setPayload(ByteString payload) {
      Objects.requireNonNull(payload);
      this.payload_ = payload;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage message) {
      // Kind 2 gives the message info, 3 a new instance, 4 a builder from the default instance,
      // and anything else null.
      switch(StringUtils2.methodKind(method)) {
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SettingsProto();
      case 4:
         return new SettingsProtoBuilder(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   public final int getFlag() {
      return this.flag_;
   }

   public final ByteString getPayload() {
      return this.payload_;
   }

   static {
      DEFAULT_FLAG = 0;
      SettingsProto instance = new SettingsProto();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SettingsProto.class, instance);
   }
}
