package unnamed;

/** Volley: delivers a response to its request on the delivery thread, then runs the follow-up. */
public final class xn implements Runnable {
    public final byte kind;
    public final em2 request;
    public final ze response;
    public final ts3 callback;

    public xn(em2 request, ze response, ts3 callback, byte kind) {
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Unlike Volley, this skips the cancellation check and never hands over the response.
        request.zzc("done");
        if (callback != null) {
            callback.run();
        }
    }
}
