/*
 * Holds three indexed values and turns them into a map keyed 0, 1 and 2, where kind picks the
 * value type. The no-argument constructor yields kind 0 with Long values. The string constructor
 * yields kind 1 with Boolean values parsed from the text.
 */
package unnamed;

import java.util.HashMap;

public final class PersistedState extends IndexedMapData {
    public Long firstValue;

    public Object secondValue;

    public Object thirdValue;

    public final byte kind;

    public PersistedState() {
        this.kind = (byte) 0;
    }

    @Override
    public final HashMap toMap() {
        // Each branch casts the second and third values to its kind's type, so a value of the
        // other type makes toMap throw ClassCastException.
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(0, this.firstValue);
                hashMap.put(1, (Long) this.secondValue);
                hashMap.put(2, (Long) this.thirdValue);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(0, this.firstValue);
                hashMap2.put(1, (Boolean) this.secondValue);
                hashMap2.put(2, (Boolean) this.thirdValue);
                return hashMap2;
        }
    }

    public PersistedState(String str) {
        this.kind = (byte) 1;
        HashMap map = IndexedMapData.parseMap(str);
        // When parsing gives null, all three fields stay null.
        if (map != null) {
            this.firstValue = (Long) map.get(0);
            this.secondValue = (Boolean) map.get(1);
            this.thirdValue = (Boolean) map.get(2);
        }
    }
}
