/*
 * Holds a message with an enum level, stored as its number, plus an int count, in the
 * generated-message pattern. A static default instance is registered when the class loads.
 * newBuilder and dynamicMethod then use it as their prototype.
 */
package unnamed;

public final class EnumLevelMessage extends GeneratedMessage {
   private int level_;
   private int count_;
   private static final EnumLevelMessage DEFAULT_INSTANCE;

   public static EnumLevelMessageBuilder newBuilder() {
      return (EnumLevelMessageBuilder)DEFAULT_INSTANCE.newBuilderForType();
   }

   public final void setLevel(LevelValue level) {
      this.level_ = level.getNumber();
   }

   public final void setCount(int count) {
      this.count_ = count;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage message) {
      // Method kind 2 yields the message info, 3 a fresh empty message, and 4 a builder seeded
      // from the default instance; every other kind returns null.
      switch(StringUtils2.methodKind(method)) {
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new EnumLevelMessage();
      case 4:
         return new EnumLevelMessageBuilder(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   public static EnumLevelMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final LevelValue getLevel() {
      // A stored number with no matching constant comes back as UNRECOGNIZED instead of null.
      LevelValue level = LevelValue.forNumber(this.level_);
      return level == null ? LevelValue.UNRECOGNIZED : level;
   }

   public final int getCount() {
      return this.count_;
   }

   static {
      EnumLevelMessage instance = new EnumLevelMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(EnumLevelMessage.class, instance);
   }
}
