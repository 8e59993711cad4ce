package unnamed;

/** flogger: one log statement's data. */
public interface LogData {
}
