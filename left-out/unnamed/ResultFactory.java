/*
 * Provider2 that builds one of two results, chosen by mode, from three suppliers and the
 * ConnectionConfig found in holder.value. holder.value is read on every get(), so a changed holder
 * affects the next result. It must hold a ConnectionConfig, or the cast throws ClassCastException.
 */
package unnamed;

public final class ResultFactory implements Provider2 {
    public final ValueHolder holder;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final byte mode;

    public ResultFactory(Supplier first, Supplier second, Supplier third, ValueHolder holder, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        ValueHolder holder = this.holder;
        Supplier third = this.third;
        Supplier first = this.first;
        Supplier second = this.second;

        // Mode 0 resolves all three suppliers and copies the retry count, cache TTL, host
        // verification and TLS fallback settings from the config into a PolicyResult.
        switch (mode) {
            case 0: {
                Resolved res0 = Supplier.resolve(first);
                Resolved res1 = Supplier.resolve(second);
                Resolved res2 = Supplier.resolve(third);
                ConnectionConfig cfg = (ConnectionConfig) holder.value;

                return new PolicyResult(
                        res0, res1, res2,
                        cfg.getPolicy().getRetryCount(),
                        cfg.getPolicy().getCacheTtl(),
                        cfg.isVerifyHost(),
                        cfg.isTlsFallback()
                );
            }
            default: {
                Resolved res0 = Supplier.resolve(first);
                // In this branch only the first supplier goes through resolve. The second and
                // third are called with get() directly and cast to Metrics and TimingSource.
                // CheckTask receives the resolved first value, the metrics and the policy's
                // fallback mode.
                Metrics svc1 = (Metrics) second.get();
                TimingSource timer = (TimingSource) third.get();
                ConnectionConfig cfg = (ConnectionConfig) holder.value;

                SecurityPolicy policy = cfg.getPolicy();

                return new CheckTask(
                        res0,
                        svc1,
                        policy.getFallbackMode()
                );
            }
        }
    }
}
