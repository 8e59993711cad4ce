/*
 * A runnable with two kinds. Kind 0 posts a kind-1 copy with the same row and column on the
 * owner's executor, and any other kind calls the owner's onRetry with the row reduced by one.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
    public final byte kind;
    public final RetryHost owner;
    public final int row;
    public final int column;

    public RetryRunnable(RetryHost owner, int row, int column, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int column = this.column;
        int row = this.row;
        RetryHost owner = this.owner;
        switch (kind) {
            case 0:
                // Re-posts itself on the owner's executor as the retrying kind.
                RetryRunnable retryRunnable = new RetryRunnable(owner, row, column, (byte) 1);
                owner.executor.execute(retryRunnable);
                return;
            default:
                // The row is passed one lower: row 3 column 2 becomes onRetry(2, 2), and row 0
                // becomes -1 with no check.
                owner.onRetry(row - 1, column);
                return;
        }
    }
}
