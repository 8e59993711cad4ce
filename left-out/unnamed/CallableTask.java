/*
 * Defers a call to target.v with the stored key so it can run on an executor. The kind 0 branch
 * and the default branch make the same call, so kind never changes the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final byte kind;
    public final cl target;
    public final String key;

    public CallableTask(cl panel, String key, byte caseIndex) {
        this.kind = caseIndex;
        this.target = panel;
        this.key = key;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        String key = this.key;
        cl target = this.target;

        switch (kind) {
            case 0:
                return target.v(key);

            default:
                return target.v(key);
        }
    }
}
