package app.sync;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads the consent client shares: the main thread's handler and one background thread.
 */
public final class Threads {
    public static final Handler mainHandler = MainThread.HANDLER;
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
}
