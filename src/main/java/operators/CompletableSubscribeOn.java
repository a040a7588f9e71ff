package operators;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Scheduler;
import disposables.Disposable;

/**
 * Subscribes to the source on the scheduler, so the task runs on its thread. The observer hears
 * onSubscribe at once on the subscribing thread, before the task starts.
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
        AtomicReference<Disposable> upstream = new AtomicReference<>();
        observer.onSubscribe(() -> {
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
        });
        scheduler.scheduleDirect(() -> source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                upstream.set(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                observer.onError(t);
            }
        }));
    }
}
