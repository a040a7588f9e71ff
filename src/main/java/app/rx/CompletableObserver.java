/*
 * Callbacks a Completable delivers to a subscriber: a Disposable, then completion or error
 * signals.
 */
package app.rx;

import disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable t);
}
