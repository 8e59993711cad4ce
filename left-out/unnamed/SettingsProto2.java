/*
 * Protobuf-style message that records which fields are set in bitField0. It answers the runtime
 * through dynamicMethod, which maps an ordinal to a cached initialization byte, a message info, a
 * fresh instance or a builder. The shared default instance is registered once in the static block
 * and backs newBuilder.
 */
package unnamed;

import java.util.Objects;

public final class SettingsProto2 extends GeneratedMessage {
   private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();
   /**
    * Presence bits set by the setters here are 1 for config, 2 for source, 4 for dimensions and 64
    * for level.
    */
   private int bitField0;
   private int config_;
   private SettingsDimensions dimensions_;
   private SettingsFeatures features_;
   private int origin_;
   private int level_;
   private byte memoizedIsInitialized = 2;
   private String source_ = "";
   private UnknownFieldSet3 signatures_ = UnknownFieldSetDefault.EMPTY;
   private String version_ = "";
   private ProtoList policies_ = ProtoArrayList.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
   }

   public static SettingsProto2Builder newBuilder() {
      return (SettingsProto2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setConfig(int config) {
      this.bitField0 |= 1;
      this.config_ = config;
   }

   public final void setSource(String source) {
      Objects.requireNonNull(source);
      this.bitField0 |= 2;
      this.source_ = source;
   }

   public final void setConfig(SettingsDimensions dimensions) {
      this.dimensions_ = dimensions;
      this.bitField0 |= 4;
   }

   public final void setVersion(String value) {
      Objects.requireNonNull(value);
      // Appends to policies_, first replacing an immutable list with a mutable copy of double
      // capacity (size 3 gives 6); no presence bit changes.
      ProtoList policies = this.policies_;
      if(!((AbstractProtoList)policies).isMutable) {
         policies = policies.mutableCopyWithCapacity(policies.size() << 1);
         this.policies_ = policies;
      }

      policies.add(value);
   }

   public final void setLevel(int level) {
      // The level is stored one lower than given, so setLevel(3) keeps 2.
      this.level_ = level - 1;
      this.bitField0 |= 64;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg) {
      int ordinal = StringUtils2.toOrdinal(method);
      if(ordinal == 0) {
         return this.memoizedIsInitialized;
      } else if(ordinal != 1) {
         if(ordinal != 2) {
            if(ordinal != 3) {
               return ordinal != 4 ? null : new SettingsProto2Builder(DEFAULT_INSTANCE);
            } else {
               return new SettingsProto2();
            }
         } else {
            Object[] objects = {"", "", "", "", "", "", "", "", "", EnumVerifiers.levelVerifier, ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         // Ordinal 1 records 0 for a null argument and 1 otherwise; ordinal 0 returns that byte,
         // which starts at 2.
         this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
         return null;
      }
   }

   /**
    * Returns source_, the value setSource stores.
    */
   public final String getSignatures() {
      return this.source_;
   }

   /**
    * Returns how many entries setVersion has appended to the policies list.
    */
   public final int getSource() {
      return this.policies_.size();
   }
}
