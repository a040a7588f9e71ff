/*
 * Provides a scheduler that runs work on the main looper. Each worker wraps its own Handler on
 * that looper, so delayed posts and removals stay within one worker.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import app.rx.Scheduler;
import disposables.Disposable;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = new Scheduler() {
        @Override
        public Worker createWorker() {
            // A fresh Handler per worker means one worker's dispose clears only its own posted
            // tasks.
            Handler handler = new Handler(Looper.getMainLooper());
            return new Worker() {
                @Override
                public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
                    handler.postDelayed(run, unit.toMillis(delay));
                    // Disposing this removes the task only if it has not run yet.
                    return () -> handler.removeCallbacks(run);
                }

                @Override
                public void dispose() {
                    // The null token removes every callback and message this worker's handler
                    // posted.
                    handler.removeCallbacksAndMessages(null);
                }
            };
        }
    };

    /**
     * Runs tasks on the main looper.
     */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
