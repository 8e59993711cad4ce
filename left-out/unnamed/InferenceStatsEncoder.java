/*
 * Encodes an InferenceStats value into an EncoderContext as three fields: logEventKey, eventCount
 * and inferenceDurationStats. The static block binds these to ProtobufTag numbers 1, 2 and 3.
 * INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ValueEncoder {
   public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
   public static final EncoderField logEventKey;
   public static final EncoderField eventCount;
   public static final EncoderField inferenceDurationStats;

   @Override
   public final void encode(Object value, Object output) throws IOException {
      // Both casts throw ClassCastException if encode receives any other value or output type.
      InferenceStats stats = (InferenceStats) value;
      EncoderContext context = (EncoderContext) output;
      context.add(logEventKey, stats.logEventKey);
      context.add(eventCount, stats.eventCount);
      context.add(inferenceDurationStats, stats.inferenceDurationStats);
   }

   static {
      // The tag numbers identify each field in the encoded form, so they must stay stable.
      HashMap map = MapBuilders.mapOf(ProtobufTag.class, new ProtobufTagValue(1));
      logEventKey = new EncoderField("logEventKey", CoreHelpers.immutableCopy(map));
      HashMap map1 = MapBuilders.mapOf(ProtobufTag.class, new ProtobufTagValue(2));
      eventCount = new EncoderField("eventCount", CoreHelpers.immutableCopy(map1));
      HashMap map2 = MapBuilders.mapOf(ProtobufTag.class, new ProtobufTagValue(3));
      inferenceDurationStats = new EncoderField("inferenceDurationStats", CoreHelpers.immutableCopy(map2));
   }
}
