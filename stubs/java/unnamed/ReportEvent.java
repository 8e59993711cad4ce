package unnamed;

/** Google Mobile Ads: one reported event: named values, then sent. */
public interface ReportEvent {
    void put(String key, String value);

    void send();
}
