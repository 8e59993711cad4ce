/*
 * Callback pair that receives a Bundle on success or on error.
 */
package unnamed;

import android.os.Bundle;

public interface CompletionListener {
    void onCompleted(Bundle bundle);

    void onError(Bundle bundle);
}
