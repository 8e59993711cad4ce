package unnamed;

/** Volley: work to run once a response has been delivered. */
public interface ts3 extends Runnable {
}
