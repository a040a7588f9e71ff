/*
 * Glide target for the download flow. When the bitmap arrives, it runs a type 0 WallpaperTask on
 * the IO scheduler to write it as title plus .png, observes the result on the main thread and
 * relays it to the download emitter through WallpaperResultObserver.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.completable.CompletableCreate;
import app.model.Wallpaper;
import app.rx.CompletableEmitter;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;

public final class WallpaperTarget extends CustomTarget {
    public final Context context;
    public final Wallpaper wallpaper;
    /**
     * Emitter from WallpaperDownloadTask; it receives either the save result or the fetch error.
     */
    public final CompletableEmitter callback;

    public WallpaperTarget(Context context, Wallpaper wallpaper, CompletableEmitter callback) {
        super();
        this.context = context;
        this.wallpaper = wallpaper;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // This is the same title plus .png name that WallpaperDownloadTask and DownloadedManager
        // look for, so the saved file is found on later checks.
        String filename = wallpaper.getTitle() + ".png";
        WallpaperTask op = new WallpaperTask(filename, context, bitmap);
        new CompletableCreate(op)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.IO)
                .subscribe(new WallpaperResultObserver(callback));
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
