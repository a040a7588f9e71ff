/*
 * Holds one shared handler that posts work onto the main looper.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
