/*
 * Schedules tasks on subclass-made Workers. Each schedule call creates a fresh Worker and wraps
 * the task in a ScheduledRunnable that disposes that Worker once the task finishes, so the
 * returned handle cancels or releases that task's Worker. A static block reads a drift tolerance
 * property at class load.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import schedulers.ExecutorWorker;

public abstract class Scheduler {
    public abstract Worker createWorker();

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();

        Objects.requireNonNull(run, "run is null");

        ScheduledRunnable sr = new ScheduledRunnable(run, w);

        w.scheduleDelayed(sr, delay, unit);

        return sr;
    }

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public static abstract class Worker implements Disposable {
        /**
         * Derived from the wall clock in milliseconds; converting to a coarser unit truncates, so
         * 1,500 ms in SECONDS gives 1.
         */
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable schedule(Runnable run) {
            return scheduleDelayed(run, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public final Worker worker;

        public Thread runner;

        public ScheduledRunnable(Runnable delegate, Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recording the executing thread lets dispose tell a self-disposal from one made by
            // another thread.
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // The finally block releases the Worker even when the delegate throws, and runner
                // is cleared only after disposal so dispose still sees the running thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // When disposed from its own running thread, an executor-backed worker is shut down directly, only once.
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) worker;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
            } else {
                // From any other thread, or for a non-executor Worker, the Worker's own dispose
                // handles shutdown.
                worker.dispose();
            }
        }
    }

    static {
        // Reads the drift tolerance property; the converted value is not kept.
        TimeUnit unit = TimeUnit.MINUTES;
        // Long.getLong falls back to 15 when the property is missing or not a valid long.
        long driftTolerance = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
        unit.toNanos(driftTolerance);
    }
}
