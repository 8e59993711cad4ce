package unnamed;

/** play-services-tasks: the task a callable's outcome is written to. */
public interface ResultHandler {
    void setResult(Object result);

    void setException(Exception exception);
}
