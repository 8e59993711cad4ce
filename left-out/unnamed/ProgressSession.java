/*
 * Binding callback that reports the outcome to the connection's listener. Success passes
 * ConnectionResult.SUCCESS and returns true. Failure passes the given result, and only after that
 * records its error code and the current wall-clock time on the connection.
 */
package unnamed;

import android.os.Bundle;

public final class ProgressSession extends ServiceBindingCallback {

    public final Connection connection;

    public ProgressSession(Connection connection, int view, Bundle data) {
        super(connection, view, data);
        this.connection = connection;
    }

    @Override
    public final void onBindingFailed(ConnectionResult connectionResult) {
        ConnectionListener listener = connection.listener;
        listener.onResult(connectionResult);
        connection.lastErrorCode = connectionResult.errorCode;
        connection.lastFailureTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onBindingSucceeded() {
        ConnectionListener listener = connection.listener;
        listener.onResult(ConnectionResult.SUCCESS);
        return true;
    }

}
