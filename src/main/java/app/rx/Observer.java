/*
 * Callbacks an Observable's subscriber receives: a Disposable, each item, and error or completion
 * signals.
 */
package app.rx;

import disposables.Disposable;

public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
