/*
 * Runs delayed tasks on an executor that must be a ScheduledExecutorService. Disposing shuts the
 * executor down once; after that, scheduling returns a no-op handle.
 */
package schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.rx.Scheduler;
import disposables.Disposable;

/**
 * A worker on its own single thread, shut down when disposed.
 */
public final class ExecutorWorker extends Scheduler.Worker {
    public final ExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return () -> { };
        }
        // The cast throws ClassCastException when the executor given is not a scheduled one.
        java.util.concurrent.Future<?> future = ((ScheduledExecutorService) executor).schedule(run, delay, unit);
        // cancel(false) stops a task that has not started but does not interrupt a running one.
        return () -> future.cancel(false);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            // Set before shutdown, so a concurrent schedule already sees the worker as disposed.
            disposed = true;
            executor.shutdown();
        }
    }
}
