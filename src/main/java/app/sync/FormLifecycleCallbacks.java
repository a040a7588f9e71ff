/*
 * Application-wide activity callbacks that watch for one activity's destruction and then close the
 * form shown over it; every other lifecycle event is ignored.
 */
package app.sync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Closes a shown form when the activity it is shown over is destroyed.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentFormImpl form;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentFormImpl form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Compared by identity because callbacks on the application hear every activity;
        // destroying any other activity leaves the form open.
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) { }

    @Override
    public void onActivityStarted(Activity a) { }

    @Override
    public void onActivityResumed(Activity a) { }

    @Override
    public void onActivityPaused(Activity a) { }

    @Override
    public void onActivityStopped(Activity a) { }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) { }
}
