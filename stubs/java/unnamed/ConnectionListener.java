package unnamed;

import android.os.Bundle;

/** play-services-base: told when a client connection is made or suspended (ConnectionCallbacks). */
public interface ConnectionListener {
    void onStateChanged(int cause);

    void onRestoreState(Bundle connectionHint);
}
