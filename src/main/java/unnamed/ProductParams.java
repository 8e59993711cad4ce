package unnamed;

/**
 * R8-merged holder of one object. The control center keeps the accessibility service in it
 * (ClickListener2 kind 6 and the page listener read service); the bundled libraries keep a task
 * registry in it and read the pending future and task it carries (ExceptionReportingRunnable,
 * ScheduledTask, TaskRunner kind 8).
 */
public final class ProductParams {
    public final Object service;
    public Object future;
    public Object task;

    /**
     * service is fixed at creation. future and task start null and may be replaced later.
     */
    public ProductParams(Object service) {
        this.service = service;
    }
}
