package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's ad consent (UMP): update asks for the user's consent information and, when asked to,
 * shows the consent form if one is required; onDone runs when that is over. canRequestAds
 * gates every ad request. The ad loaders share one helper (instance), made with the first context.
 */
public final class ConsentHelper {
    public static ConsentHelper instance;

    public final Activity activity;
    public final ConsentInformation consentInfo;
    public final Runnable onDone;

    public ConsentHelper(Activity activity, Runnable onDone) {
        this.activity = activity;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        this.onDone = onDone;
    }

    /** A helper that only reads the consent state: it has no screen to show a form on. */
    public ConsentHelper(Context context, byte kind) {
        // No activity and no onDone: update returns at once, and done would have nothing to run.
        this.activity = null;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
        this.onDone = null;
    }

    public final boolean canRequestAds() {
        return consentInfo.canRequestAds();
    }

    /**
     * Requests the consent information; with showForm the form follows when consent is required.
     * onDone runs whatever the outcome: ads then ask canRequestAds.
     */
    public final void update(boolean showForm) {
        // A read-only helper can neither request nor show anything, and onDone is not run.
        if (activity == null) {
            return;
        }
        // Users are not tagged as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        // The failure callback also goes to done, so onDone runs when the request fails too.
        consentInfo.requestConsentInfoUpdate(activity, params, () -> {
            if (showForm) {
                // The form shows only when UMP reports consent is required; done gets the form
                // error or null.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this::done);
            } else {
                done(null);
            }
        }, this::done);
    }

    /**
     * The error is ignored; callers decide with canRequestAds instead.
     */
    private void done(FormError error) {
        if (onDone != null) {
            onDone.run();
        }
    }
}
