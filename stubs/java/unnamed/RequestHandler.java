package unnamed;

/** Google Mobile Ads: handles one ad request, answering later. */
public interface RequestHandler {
    PendingResult handle(Object request);
}
