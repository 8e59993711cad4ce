package unnamed;

public final class SettingsMessage3 extends ProtoLiteMessage {

   private static final SettingsMessage3 DEFAULT_INSTANCE;
   private int zzd;
   private int zze;
   private int zzf;

   static {
      SettingsMessage3 defaultInstance = new SettingsMessage3();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoLiteMessage.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", EnumRangeCheck.instance, "", EnumValueCheck.instance};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage3();
         case 4:
            return new SettingsMessage3Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 0:
            return (byte)1;
         default:
            throw null;
      }
   }
}
