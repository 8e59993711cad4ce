package unnamed;

import android.os.Bundle;

/** installreferrer: the referrer details the Play Store answered, as a bundle (ReferrerDetails). */
public final class ReferrerResponse {
    public final Bundle bundle;

    public ReferrerResponse(Bundle bundle) {
        this.bundle = bundle;
    }
}
