/*
 * Registers a chain of Setting entries once, when the class loads, and exposes a singleton encoder
 * whose encode never returns normally.
 */
package unnamed;

public final class SettingRegistry2 implements ValueEncoder {
   public static final SettingRegistry2 INSTANCE = new SettingRegistry2();

   static {
      // Thirteen locals feed the nested entries below, and all of them refer to the same Setting
      // class.
      Class<Setting> type1 = Setting.class;
      Class<Setting> type2 = Setting.class;
      Class<Setting> type3 = Setting.class;
      Class<Setting> type4 = Setting.class;
      Class<Setting> type5 = Setting.class;
      Class<Setting> type6 = Setting.class;
      Class<Setting> type7 = Setting.class;
      Class<Setting> type8 = Setting.class;
      Class<Setting> type9 = Setting.class;
      Class<Setting> type10 = Setting.class;
      Class<Setting> type11 = Setting.class;
      Class<Setting> type12 = Setting.class;
      Class<Setting> type13 = Setting.class;
      // Read it from the inside out: entry(Setting, Option(1)) is tagged 2, wrapped in another
      // Setting entry that is tagged 3, and so on up to tag 14. The outermost, untagged Setting
      // entry holds the whole chain and is the one registered, fourteen entries in all.
      ClassRegistry.register(ClassRegistry.entry(Setting.class,
            ClassRegistry.withTag(ClassRegistry.entry(type13,
            ClassRegistry.withTag(ClassRegistry.entry(type12,
            ClassRegistry.withTag(ClassRegistry.entry(type11,
            ClassRegistry.withTag(ClassRegistry.entry(type10,
            ClassRegistry.withTag(ClassRegistry.entry(type9,
            ClassRegistry.withTag(ClassRegistry.entry(type8,
            ClassRegistry.withTag(ClassRegistry.entry(type7,
            ClassRegistry.withTag(ClassRegistry.entry(type6,
            ClassRegistry.withTag(ClassRegistry.entry(type5,
            ClassRegistry.withTag(ClassRegistry.entry(type4,
            ClassRegistry.withTag(ClassRegistry.entry(type3,
            ClassRegistry.withTag(ClassRegistry.entry(type2,
            ClassRegistry.withTag(ClassRegistry.entry(type1, new Option(1)), 2)),
            3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Every call ends by throwing the exception that ExceptionFactory.create builds from value.
      throw ExceptionFactory.create(value);
   }
}
