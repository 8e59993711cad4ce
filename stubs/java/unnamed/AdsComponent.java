package unnamed;

import android.content.Context;

/** Google Mobile Ads: the SDK's per-process component; serviceFactory provides its AdsService. */
public final class AdsComponent {
    private static AdsComponent instance;
    public final Context context;
    public final Object serviceFactory;

    private AdsComponent(Context context) {
        this.context = context;
        this.serviceFactory = ServiceFactory.PROVIDER;
    }

    public static synchronized AdsComponent of(Context context) {
        if (instance == null) {
            instance = new AdsComponent(context.getApplicationContext());
        }
        return instance;
    }
}
