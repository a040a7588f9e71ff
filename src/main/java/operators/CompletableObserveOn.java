/*
 * Wraps a source Completable so that its completion or error is passed to scheduleDirect instead
 * of being called on the source's thread. onSubscribe is forwarded at once on the subscribing
 * thread; only onComplete and onError are moved to the scheduler.
 */
package operators;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Scheduler;
import disposables.Disposable;

/**
 * Delivers the source's completion or error on the scheduler's thread.
 */
public final class CompletableObserveOn extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public CompletableObserveOn(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                scheduler.scheduleDirect(observer::onComplete);
            }

            @Override
            public void onError(Throwable t) {
                // The error is captured by the lambda so it can be delivered later on the
                // scheduler's thread.
                scheduler.scheduleDirect(() -> observer.onError(t));
            }
        });
    }
}
