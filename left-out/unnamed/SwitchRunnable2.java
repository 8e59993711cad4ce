/*
 * Runnable that aborts its HandlerQueue by completing it with -1 and ResultCode.ABORTED and then
 * releasing it. It does this only when run on the queue's own thread; on any other thread it does
 * nothing. Both kind branches perform identical steps.
 */
package unnamed;

public final class SwitchRunnable2 implements Runnable {

    public final byte kind;

    public final HandlerQueue queue;

    public SwitchRunnable2(HandlerQueue handlerQueue, byte kind) {
        this.kind = kind;
        this.queue = handlerQueue;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        HandlerQueue queue = this.queue;

        switch (kind) {
            case 0: {
                if (Thread.currentThread() == queue.thread) {
                    // Completion is reported before release is called.
                    queue.complete(-1, ResultCode.ABORTED);
                    queue.release();
                }
                return;
            }
            default: {
                if (Thread.currentThread() == queue.thread) {
                    queue.complete(-1, ResultCode.ABORTED);
                    queue.release();
                }
                return;
            }
        }
    }

}
