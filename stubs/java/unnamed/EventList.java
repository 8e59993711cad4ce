package unnamed;

import java.util.Collections;
import java.util.List;

/** media3: a list of stream events; EMPTY has none. */
public final class EventList {
    public static final EventList EMPTY = new EventList(Collections.emptyList());
    public final List events;

    public EventList(List events) {
        this.events = events;
    }
}
