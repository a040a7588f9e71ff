/*
 * Relays the outcome of the type 0 save task to the download emitter, passing completion and
 * errors through and ignoring the subscription handle.
 */
package app.wallpaper;

import app.rx.CompletableEmitter;
import app.rx.CompletableObserver;
import disposables.Disposable;

public final class WallpaperResultObserver implements CompletableObserver {
    public final CompletableEmitter callback;

    public WallpaperResultObserver(CompletableEmitter callback) {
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
