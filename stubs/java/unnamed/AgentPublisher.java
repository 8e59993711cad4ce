package unnamed;

/** firebase: publishes the user agent of the libraries in use. */
public interface AgentPublisher {
    String getUserAgent();
}
