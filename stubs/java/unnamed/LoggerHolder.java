package unnamed;

/** measurement: the service's configuration. */
public interface LoggerHolder {
}
