/*
 * Completable source that saves a wallpaper into a fixed subfolder of the public Pictures
 * directory. If a PNG named after its title already exists, it completes at once; otherwise it
 * fetches the bitmap with Glide from host plus path and lets WallpaperTarget write the file and
 * finish the emitter.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

import app.model.Wallpaper;
import app.rx.CompletableEmitter;
import app.rx.CompletableOnSubscribe;

public final class WallpaperDownloadTask implements CompletableOnSubscribe {
    public final Wallpaper wallpaper;
    public final Context context;

    public WallpaperDownloadTask(Wallpaper wallpaper, Context context) {
        this.wallpaper = wallpaper;
        this.context = context;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        String filename = wallpaper.getTitle() + ".png";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Kimitsu No Yaiba Wallpapers");
        if (!new File(dir, filename).exists()) {
            // The URL is host and path joined with no separator added.
            RequestBuilder request = Glide.with(context).asBitmap().load(wallpaper.getHost() + wallpaper.getPath());
            request.into(new WallpaperTarget(context, wallpaper, emitter));
        } else {
            emitter.onComplete();
        }
    }
}
