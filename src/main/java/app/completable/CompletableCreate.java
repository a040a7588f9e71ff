/*
 * Turns a task that reports through an emitter into a Completable. Each subscription gets its own
 * Emitter, which is first handed to the observer as its Disposable and then to the task. The
 * emitter's done flag makes sure at most one of onComplete or onError reaches the observer. A
 * terminal signal after dispose or after another terminal signal is dropped in the case of
 * completion, or routed to ErrorHooks in the case of an error.
 */
package app.completable;

import java.util.concurrent.atomic.AtomicBoolean;

import app.rx.Completable;
import app.rx.CompletableEmitter;
import app.rx.CompletableObserver;
import app.rx.CompletableOnSubscribe;
import disposables.Disposable;
import exceptions.FatalErrors;
import plugins.ErrorHooks;

/**
 * Runs the task on subscription; its emitter signals the observer once.
 */
public final class CompletableCreate extends Completable {
    public final CompletableOnSubscribe source;

    public CompletableCreate(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Emitter parent = new Emitter(observer);
        // The observer gets its disposable before the task runs, so it can dispose before any
        // signal arrives.
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Others go through the emitter, so if the task had already
            // signalled, the throw reaches ErrorHooks instead of the observer.
            FatalErrors.throwIfFatal(e);
            parent.onError(e);
        }
    }

    public static final class Emitter implements CompletableEmitter, Disposable {
        public final CompletableObserver downstream;
        public final AtomicBoolean done = new AtomicBoolean();

        public Emitter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            // compareAndSet lets only the first terminal call through, even across threads. A
            // completion after dispose is silently dropped.
            if (done.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        /**
         * A second terminal signal, or one after dispose, goes to ErrorHooks instead.
         */
        @Override
        public void onError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null.");
            }
            if (done.compareAndSet(false, true)) {
                downstream.onError(t);
            } else {
                ErrorHooks.onError(t);
            }
        }

        @Override
        public void dispose() {
            // Only marks the emitter done; the running task is not interrupted, and its later
            // signals are suppressed.
            done.set(true);
        }
    }
}
