/*
 * Glide target for the set-wallpaper flow. Once the bitmap arrives, it runs a type 2 WallpaperTask
 * on the IO scheduler to apply it, observes the result on the main thread and passes it to the
 * original emitter through SetForResultObserver. A failed fetch reports an error directly to that
 * emitter.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.completable.CompletableCreate;
import app.rx.CompletableEmitter;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import app.ui.WallpaperActions;

public final class SetForWallpaperTarget extends CustomTarget {
    public final Context context;
    public final WallpaperActions.SetFor setFor;
    /**
     * Emitter of the outer Completable started by WallpaperTask type 1; both success and failure
     * end on it.
     */
    public final CompletableEmitter callback;

    public SetForWallpaperTarget(Context context, WallpaperActions.SetFor setFor, CompletableEmitter callback) {
        super();
        this.context = context;
        this.setFor = setFor;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The request was built with asBitmap(), so the resource is a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        WallpaperTask op = new WallpaperTask(context, setFor, bitmap);
        new CompletableCreate(op)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.IO)
                .subscribe(new SetForResultObserver(callback));
    }

    /**
     * When the fetch fails, this is reported to the caller as an error.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Throwable error = new Throwable("cannot get wallpaper");
        callback.onError(error);
    }

    /**
     * Glide clears the target after the bitmap was handled too, so this is no failure.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
