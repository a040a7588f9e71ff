package app.consent;

/**
 * A consent form the consent service sent, ready to be shown over an activity.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The error is null when the form was answered. */
        void onConsentFormDismissed(FormError formError);
    }
}
