package app.shared;

import app.sync.ConsentError;
import app.sync.ConsentFormImpl;
import app.sync.LoadCallbacks;

/**
 * Reports a form that has not loaded yet as timed out (error 4).
 */
public final class FormLoadTimeout implements Runnable {
    public final ConsentFormImpl form;

    public FormLoadTimeout(ConsentFormImpl form) {
        this.form = form;
    }

    @Override
    public void run() {
        LoadCallbacks callbacks = form.loadCallbacks.get();
        if (callbacks != null) {
            callbacks.onFailed(new ConsentError(4, "Web view timed out.").toFormError());
        }
    }
}
