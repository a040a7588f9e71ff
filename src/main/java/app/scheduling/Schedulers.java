package app.scheduling;

import java.util.concurrent.Executors;

import app.rx.Scheduler;
import schedulers.ExecutorWorker;

public final class Schedulers {
    /**
     * Each worker runs its tasks on a thread of its own, off the main thread.
     */
    public static final Scheduler IO = new Scheduler() {
        @Override
        public Worker createWorker() {
            return new ExecutorWorker(Executors.newSingleThreadScheduledExecutor());
        }
    };
}
