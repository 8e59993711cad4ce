package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Volley: delivers responses by posting them to a handler's thread (ExecutorDelivery). */
public final class g81 implements Executor {
    public final DispatchWrapper owner;
    public final Handler t;

    public g81(DispatchWrapper owner, Handler t) {
        this.owner = owner;
        this.t = t;
    }

    @Override
    public void execute(Runnable command) {
        // Every command is posted to the queue, never run inline, even when execute is called on
        // the handler's own thread.
        t.post(command);
    }
}
