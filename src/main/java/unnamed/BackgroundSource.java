package unnamed;

/** Where a lock-screen background comes from; SuspendTaskLambda kind 2 tells photo sources apart. */
public interface BackgroundSource {
}
