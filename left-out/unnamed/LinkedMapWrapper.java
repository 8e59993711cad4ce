/*
 * Wraps a LinkedHashMap through MapProviderBase and returns the inherited map field from getValue.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapWrapper extends MapProviderBase implements MapProvider {

    @Override
    public final Object getValue() {
        return this.map;
    }

    public LinkedMapWrapper(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

}
