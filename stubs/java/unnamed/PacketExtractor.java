package unnamed;

/** media3: an extractor for packetized streams, with its observer, packet limit and stream events. */
public final class PacketExtractor implements m92 {
    /** Loaded with the class: the shared start state. */
    public static final Object STATE = new Object();
    public final PlaybackObserver observer;
    public final int maxPackets;
    public final EventList events;

    public PacketExtractor(PlaybackObserver observer, int maxPackets, EventList events) {
        this.observer = observer;
        this.maxPackets = maxPackets;
        this.events = events;
    }
}
