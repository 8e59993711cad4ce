/*
 * CheckProvider whose request and response checks ignore their arguments and return
 * EmptyMarker.EMPTY, and whose availability is an already completed TRUE. Its primary and
 * secondary tasks each submit a fixed DiagnosticTask to the executor and log the resulting future
 * under their own metrics codes, 20311 and 20312.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class CheckTaskProvider implements CheckProvider{
    public final ExecutorService executor;
    public final Metrics logger;

    public CheckTaskProvider(ExecutorService executor, Metrics logger) {
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public final PendingTask verifyResponse(CipherCore core, byte[] request, byte[] response) {
        return EmptyMarker.EMPTY;
    }

    @Override
    public final PendingTask verifyRequest(CipherCore core, byte[] request) {
        return EmptyMarker.EMPTY;
    }

    @Override
    public final EmptyMarker isAvailable() {
        return TaskUtils.completed(Boolean.TRUE);
    }

    @Override
    public final TaskFuture startPrimaryTask() {
        DiagnosticTask task = DiagnosticTask.ENCRYPTED_TABLE_C;
        TaskFuture future = TaskUtils.submit(this.executor, task);
        // record receives the future itself rather than its result, so it is called whether or not
        // the task has already finished.
        this.logger.record(20311, future);
        return future;
    }

    @Override
    public final PendingTask startTask() {
        return this.startSecondaryTask();
    }

    @Override
    public final TaskFuture startSecondaryTask() {
        DiagnosticTask task = DiagnosticTask.ENCRYPTED_TABLE_B;
        TaskFuture future = TaskUtils.submit(this.executor, task);
        this.logger.record(20312, future);
        return future;
    }
}
