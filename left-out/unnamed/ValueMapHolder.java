/*
 * Builds VALUES once at class load: a HashMap from each Long code to the single vn2 key it belongs
 * to. Codes are first gathered per key in a ca4 builder. They are then copied into an immutable
 * SeriesSource multimap, leaving out empty value lists. Two checks follow: every code must lie in
 * -82..-1, and no code may appear under two keys. A failed check throws AdapterException, which
 * fails class initialization, so VALUES is never published.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ValueMapHolder {

   public static final HashMap VALUES;

   static {

      // The first sixteen keys, vn2.s through vn2.H, get two codes each and the rest get one, 82
      // codes in all.
      ca4 builder = new ca4((byte) 6);

      builder.b(vn2.s, new Long[] {Long.valueOf(-42L), Long.valueOf(-64L)});

      builder.b(vn2.t, new Long[] {Long.valueOf(-6L), Long.valueOf(-53L)});

      builder.b(vn2.u, new Long[] {Long.valueOf(-41L), Long.valueOf(-31L)});

      builder.b(vn2.v, new Long[] {Long.valueOf(-40L), Long.valueOf(-28L)});

      builder.b(vn2.w, new Long[] {Long.valueOf(-29L), Long.valueOf(-37L)});

      builder.b(vn2.x, new Long[] {Long.valueOf(-80L), Long.valueOf(-32L)});

      builder.b(vn2.y, new Long[] {Long.valueOf(-17L), Long.valueOf(-36L)});

      builder.b(vn2.z, new Long[] {Long.valueOf(-82L), Long.valueOf(-35L)});

      builder.b(vn2.A, new Long[] {Long.valueOf(-63L), Long.valueOf(-52L)});

      builder.b(vn2.B, new Long[] {Long.valueOf(-23L), Long.valueOf(-11L)});

      builder.b(vn2.C, new Long[] {Long.valueOf(-69L), Long.valueOf(-68L)});

      builder.b(vn2.D, new Long[] {Long.valueOf(-62L), Long.valueOf(-55L)});

      builder.b(vn2.E, new Long[] {Long.valueOf(-78L), Long.valueOf(-25L)});

      builder.b(vn2.F, new Long[] {Long.valueOf(-71L), Long.valueOf(-3L)});

      builder.b(vn2.G, new Long[] {Long.valueOf(-18L), Long.valueOf(-4L)});

      builder.b(vn2.H, new Long[] {Long.valueOf(-67L), Long.valueOf(-19L)});

      builder.b(vn2.I, new Long[] {Long.valueOf(-58L)});

      builder.b(vn2.J, new Long[] {Long.valueOf(-2L)});

      builder.b(vn2.K, new Long[] {Long.valueOf(-34L)});

      builder.b(vn2.L, new Long[] {Long.valueOf(-30L)});

      builder.b(vn2.M, new Long[] {Long.valueOf(-56L)});

      builder.b(vn2.O, new Long[] {Long.valueOf(-57L)});

      builder.b(vn2.P, new Long[] {Long.valueOf(-66L)});

      builder.b(vn2.Q, new Long[] {Long.valueOf(-60L)});

      builder.b(vn2.R, new Long[] {Long.valueOf(-27L)});

      builder.b(vn2.S, new Long[] {Long.valueOf(-26L)});

      builder.b(vn2.T, new Long[] {Long.valueOf(-74L)});

      builder.b(vn2.U, new Long[] {Long.valueOf(-77L)});

      builder.b(vn2.W, new Long[] {Long.valueOf(-38L)});

      builder.b(vn2.Y, new Long[] {Long.valueOf(-79L)});

      builder.b(vn2.Z, new Long[] {Long.valueOf(-7L)});

      builder.b(vn2.a0, new Long[] {Long.valueOf(-51L)});

      builder.b(vn2.b0, new Long[] {Long.valueOf(-9L)});

      builder.b(vn2.c0, new Long[] {Long.valueOf(-47L)});

      builder.b(vn2.d0, new Long[] {Long.valueOf(-70L)});

      builder.b(vn2.e0, new Long[] {Long.valueOf(-14L)});

      builder.b(vn2.f0, new Long[] {Long.valueOf(-5L)});

      builder.b(vn2.g0, new Long[] {Long.valueOf(-39L)});

      builder.b(vn2.h0, new Long[] {Long.valueOf(-8L)});

      builder.b(vn2.i0, new Long[] {Long.valueOf(-54L)});

      builder.b(vn2.j0, new Long[] {Long.valueOf(-15L)});

      builder.b(vn2.k0, new Long[] {Long.valueOf(-12L)});

      builder.b(vn2.l0, new Long[] {Long.valueOf(-21L)});

      builder.b(vn2.m0, new Long[] {Long.valueOf(-43L)});

      builder.b(vn2.X, new Long[] {Long.valueOf(-20L)});

      builder.b(vn2.V, new Long[] {Long.valueOf(-81L)});

      builder.b(vn2.n0, new Long[] {Long.valueOf(-46L)});

      builder.b(vn2.o0, new Long[] {Long.valueOf(-61L)});

      builder.b(vn2.p0, new Long[] {Long.valueOf(-44L)});

      builder.b(vn2.N, new Long[] {Long.valueOf(-59L)});

      builder.b(vn2.q0, new Long[] {Long.valueOf(-49L)});

      builder.b(vn2.r0, new Long[] {Long.valueOf(-75L)});

      builder.b(vn2.s0, new Long[] {Long.valueOf(-24L)});

      builder.b(vn2.x0, new Long[] {Long.valueOf(-13L)});

      builder.b(vn2.y0, new Long[] {Long.valueOf(-1L)});

      builder.b(vn2.t0, new Long[] {Long.valueOf(-33L)});

      builder.b(vn2.u0, new Long[] {Long.valueOf(-45L)});

      builder.b(vn2.v0, new Long[] {Long.valueOf(-50L)});

      builder.b(vn2.w0, new Long[] {Long.valueOf(-65L)});

      builder.b(vn2.z0, new Long[] {Long.valueOf(-16L)});

      builder.b(vn2.A0, new Long[] {Long.valueOf(-73L)});

      builder.b(vn2.B0, new Long[] {Long.valueOf(-10L)});

      builder.b(vn2.C0, new Long[] {Long.valueOf(-48L)});

      builder.b(vn2.D0, new Long[] {Long.valueOf(-22L)});

      builder.b(vn2.E0, new Long[] {Long.valueOf(-76L)});

      builder.b(vn2.F0, new Long[] {Long.valueOf(-72L)});

      SeriesSource multimap;

      l55 backingMap = (l55)builder.t;

      // A builder that never allocated its map, or whose entry view is empty, yields the shared
      // empty multimap q55.y.
      if (backingMap == null)
      {
         multimap = q55.y;
      }
      else
      {
         j55 entryView = new j55(backingMap, (byte)0);

         if (entryView.isEmpty())
         {
            multimap = q55.y;
         }

         else
         {
            int size = 0;

            mm2 mapBuilder = new mm2(entryView.t.size(), (byte)11);

            Iterator it = entryView.iterator();

            while (it.hasNext()) {

               java.util.Map.Entry entry = (java.util.Map.Entry<java.lang.Object, ?>)it.next();

               Object key = entry.getKey();

               // Each key's values are copied through i65.o. Empty collections are skipped, so
               // keys without codes are left out. size sums the copied values; for example, vn2.s
               // adds 2 and vn2.I adds 1.
               AbstractCollection values = i65.o(((h65)entry.getValue()).h());

               if (!values.isEmpty())
               {
                  mapBuilder.h(key, values);

                  size += values.size();
               }
            }

            // The built map and the total value count together form the multimap that both checks
            // below walk.
            multimap = new SeriesSource(mapBuilder.q(true), size);
         }
      }

      // The entry view is created once and cached in multimap.x, so the second pass reuses it.
      j65 rangeEntries = multimap.x;

      if (rangeEntries == null) {
         rangeEntries = new j65(multimap);
         multimap.x = rangeEntries;
      }

      // Iterates one entry per key–code pair, so a key with two codes is checked twice.
      Iterator iterator = rangeEntries.e();

      // every code has to lie within -82..-1
      while (iterator.hasNext()) {

         Map.Entry entry = (Map.Entry)iterator.next();

         // The message is tn2.a's text followed by the offending value. For example, a code of 0
         // or of -83 would trip this check.
         if ((((Long)entry.getValue()).longValue() > -1L) || (((Long)entry.getValue()).longValue() < -82L))
         {
            String string = String.valueOf(entry.getValue());

            String string2 = tn2.a("").concat(string);

            throw new AdapterException(string2, (byte)10);
         }
      }

      HashMap hashMap = new HashMap();

      j65 indexEntries = multimap.x;

      if (indexEntries == null)
      {

         indexEntries = new j65(multimap);
         multimap.x = indexEntries;
      }

      final Iterator iterator3 = indexEntries.e();

      // each code may belong to a single key only
      while (iterator3.hasNext())
      {

         Map.Entry entry = (Map.Entry)iterator3.next();

         vn2 productMap = (vn2)entry.getKey();

         Long value = (Long)entry.getValue();

         long longValue = value;


         // The first key seen for a code claims it. If -42, listed under vn2.s, also appeared
         // under vn2.t, the second sighting would throw with -42 and both keys, in iteration
         // order, in the message.
         if (!hashMap.containsKey(value))
         {
            hashMap.put(value, productMap);
         }

         else
         {
            String productMapString1 = String.valueOf(hashMap.get(value));

            String productMapString2 = String.valueOf(productMap);

            // The capacity only pre-sizes the builder for the three tn2.a pieces, the code and
            // both key strings; appends still grow it if it falls short.
            StringBuilder sb = new StringBuilder(27 + String.valueOf(longValue).length() + productMapString1.length() + 5 + productMapString2.length());

            String cmd1 = tn2.a("");

            String cmd2 = tn2.a("");

            String cmd3 = tn2.a("");

            sb.append(cmd1);

            sb.append(longValue);

            sb.append(cmd2);

            sb.append(productMapString1);

            sb.append(cmd3);

            sb.append(productMapString2);

            String string4 = sb.toString();

            throw new AdapterException(string4, (byte)10);
         }
      }

      // Assigned only after both passes finish, so the map is never published partly checked.
      VALUES = hashMap;
   }
}
