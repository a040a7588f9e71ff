/*
 * Forwards the result of applying a wallpaper to the caller's emitter: completion and errors pass
 * through unchanged, and the subscription handle is ignored.
 */
package app.wallpaper;

import app.rx.CompletableEmitter;
import app.rx.CompletableObserver;
import disposables.Disposable;

public final class SetForResultObserver implements CompletableObserver {
    public final CompletableEmitter callback;

    public SetForResultObserver(CompletableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
