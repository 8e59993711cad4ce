package unnamed;

import java.util.List;

/** datatransport: the batched log requests sent in one CCT upload (BatchedLogRequest). */
public final class LogRequest {
    public final List logRequests;

    public LogRequest(List logRequests) {
        this.logRequests = logRequests;
    }
}
