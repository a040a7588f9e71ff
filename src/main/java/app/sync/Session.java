package app.sync;

import android.app.Activity;

/**
 * The activity a consent form is shown over, while it is shown.
 */
public final class Session {
    public Activity activity;
}
