// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform): only its dismissal listener,
// since the stand-in never needs a form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally or was not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
