/*
 * Drives the consent flow once callbacks arrive. A consent info update triggers
 * ConsentManager.loadForm; a loaded form is shown only when the stored consent status is 2, in a
 * full-screen translucent dialog that hosts its web view. A ConsentDismissListener is attached so
 * that closing the form starts another load, and failures to show are passed to that listener
 * rather than thrown.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;

import app.consent.ConsentForm;
import app.consent.ConsentInformation;
import app.consent.OnConsentFormLoadSuccessListener;
import app.sync.ConsentError;
import app.sync.ConsentFormImpl;
import app.sync.FormLifecycleCallbacks;
import sync.ConsentInfo;

public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        OnConsentFormLoadSuccessListener {
    private static final String TAG = "-------UMP";

    /**
     * Activity the form is shown over, also passed to each ConsentDismissListener.
     */
    public final Activity activity;

    /**
     * The consent info is up to date: the form is loaded, and shown if consent is required.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager.loadForm(activity);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentInformation consentInformation = ConsentManager.consentInformation;
        // If the static ConsentManager.consentInformation has not been set, this throws
        // NullPointerException.
        Objects.requireNonNull(consentInformation);
        Log.d(TAG, "loadForm: onConsentFormLoadSuccess: status = "
                + ((ConsentInfo) consentInformation).store.preferences.getInt("consent_status", 0));
        // A missing key reads as 0, so with no stored status the form is not shown.
        ConsentInformation info = ConsentManager.consentInformation;
        Objects.requireNonNull(info);
        // 2 means a consent is required, so the form is shown
        if (((ConsentInfo) info).store.preferences.getInt("consent_status", 0) == 2) {
            Log.d(TAG, "loadForm: onConsentFormLoadSuccess: show");
            ConsentDismissListener dismissListener = new ConsentDismissListener(activity);
            ConsentFormImpl form = (ConsentFormImpl) consentForm;
            Objects.requireNonNull(form);
            // Checked only after the status test, so a status other than 2 returns quietly on any
            // thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentError error;
            // compareAndSet makes showing one-shot per form instance: a second attempt gets error
            // code 3 instead of another dialog.
            if (!form.shown.compareAndSet(false, true)) {
                error = new ConsentError(3, "ConsentForm#show can only be invoked once.");
            } else {
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, activity);
                form.application.registerActivityLifecycleCallbacks(callbacks);
                form.lifecycleCallbacks.set(callbacks);
                form.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.webView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // When getWindow returns null the dialog is never shown, and error code 3 goes to
                // the dismiss listener, which starts loading again.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    form.dismissListener.set(dismissListener);
                    dialog.show();
                    form.dialog = dialog;
                    form.webView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                error = new ConsentError(3, "Activity with null windows is passed in.");
            }
            // Both failure paths end here, so a failed show leads straight to another loadForm
            // call.
            dismissListener.onConsentFormDismissed(error.toFormError());
        }
    }

    public ConsentFormLoader(Activity activity, int i) {
        this.activity = activity;
    }
}
