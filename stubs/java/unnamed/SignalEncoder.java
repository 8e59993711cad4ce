package unnamed;

import android.content.Context;
import android.view.View;

/** Google Mobile Ads (GASS): makes the signal string for a context, and for a click its view and query. */
public interface SignalEncoder {
    String encode(Context context, View view, String query);
}
