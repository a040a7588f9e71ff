package app.sync;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The consent worker: consent info updates run one at a time on its thread.
 */
public final class TaskScheduler {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
