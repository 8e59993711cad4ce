/*
 * Takes recorded events by id and timestamp, with or without string data.
 */
package unnamed;

public interface EventSink {

    void recordEventWithData(int eventId, long timestamp, String data);

    void recordEvent(int eventId, long timestamp);
}
