package operators;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Scheduler;

/**
 * Subscribes to the source on the scheduler, so the task runs on its thread.
 */
public final class CompletableSubscribeOn extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public CompletableSubscribeOn(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        scheduler.scheduleDirect(() -> source.subscribe(observer));
    }
}
