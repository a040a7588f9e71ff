/*
 * A single Completable source with three behaviours, chosen by the constructor used, which sets
 * type and stores its arguments in first and second. Type 1 fetches a wallpaper bitmap with Glide
 * and hands it to SetForWallpaperTarget, which runs a type 2 task to apply it. Type 0 is run by
 * WallpaperTarget to write a bitmap as a PNG. Types 0 and 2 finish the emitter themselves, type 1
 * leaves that to SetForWallpaperTarget, and errors in the save branch are thrown out of subscribe
 * rather than passed to the emitter.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import app.graphics.BitmapUtils;
import app.model.Wallpaper;
import app.rx.CompletableEmitter;
import app.rx.CompletableOnSubscribe;
import app.ui.WallpaperActions;

public final class WallpaperTask implements CompletableOnSubscribe {
    // 0: save a bitmap to the gallery, 1: load a wallpaper and set it, 2: apply a bitmap as wallpaper
    public final int type;
    public final Context context;
    /**
     * These untyped slots mean different things by type: file name and bitmap for 0, wallpaper and
     * target for 1, target and bitmap for 2. Each branch casts them back.
     */
    public final Object first;
    public final Object second;

    public WallpaperTask(String filename, Context context, Bitmap wallpaper) {
        type = 0;
        first = filename;
        this.context = context;
        second = wallpaper;
    }

    public WallpaperTask(Context context, Wallpaper wallpaper, WallpaperActions.SetFor setFor) {
        type = 1;
        this.context = context;
        first = wallpaper;
        second = setFor;
    }

    public WallpaperTask(Context context, WallpaperActions.SetFor setFor, Bitmap wallpaper) {
        type = 2;
        this.context = context;
        first = setFor;
        second = wallpaper;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws IOException {
        switch (type) {
            case 0:
                {
                    String filename = (String) first;
                    Bitmap wallpaper = (Bitmap) second;
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "Kimitsu No Yaiba Wallpapers");
                    // An existing file with the same name is left untouched and the task still
                    // completes, so saving twice is not an error.
                    if (!new File(dir, filename).exists()) {
                        Uri uri;
                        OutputStream fos;
                        // On API 29 and above, the image goes through MediaStore with a relative
                        // path under Pictures, as scoped storage expects; below that, the file is
                        // created directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                    Environment.DIRECTORY_PICTURES + File.separator + "Kimitsu No Yaiba Wallpapers");
                            ContentResolver contentResolver = context.getContentResolver();
                            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            // A null URI or stream stops the save with NullPointerException before
                            // any bytes are written.
                            Objects.requireNonNull(uri);
                            fos = contentResolver.openOutputStream(uri);
                            Objects.requireNonNull(fos);
                        } else {
                            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                    "Kimitsu No Yaiba Wallpapers");
                            // mkdirs also creates missing parent folders; its result is not
                            // checked, so a failure surfaces at createNewFile or when the stream
                            // opens.
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            File storageDir = new File(directory, filename);
                            storageDir.createNewFile();
                            uri = Uri.fromFile(storageDir);
                            fos = new FileOutputStream(storageDir);
                        }
                        wallpaper.compress(Bitmap.CompressFormat.PNG, 0, fos);
                        fos.close();
                        // The media scanner broadcast carries either the content URI or the file
                        // URI, so the gallery can pick up the new image.
                        Intent scanMediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanMediaIntent.setData(uri);
                        context.sendBroadcast(scanMediaIntent);
                    }
                    emitter.onComplete();
                    return;
                }
            case 1:
                {
                    Wallpaper wallpaper = (Wallpaper) first;
                    WallpaperActions.SetFor setFor = (WallpaperActions.SetFor) second;
                    // Host and path are joined as in WallpaperDownloadTask; the emitter is passed
                    // on, so this branch returns without finishing it.
                    RequestBuilder request = Glide.with(context).asBitmap().load(wallpaper.getHost() + wallpaper.getPath());
                    request.into(new SetForWallpaperTarget(context, setFor, emitter));
                    return;
                }
            default:
                {
                    WallpaperActions.SetFor setFor = (WallpaperActions.SetFor) first;
                    Bitmap wallpaper = (Bitmap) second;
                    try {
                        WallpaperManager manager = WallpaperManager.getInstance(context);
                        // Ordinal 0 uses the lock screen flag, 1 the system flag and 2 the plain
                        // setBitmap call.
                        int ordinal = setFor.ordinal();
                        Throwable error;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    return;
                                }
                                manager.setBitmap(wallpaper);
                                emitter.onComplete();
                                return;
                            }
                            // The flagged setBitmap overload needs API 24 (N); on older versions
                            // the home and lock choices fail with a localized error message
                            // instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Only the home screen path resizes the bitmap for the screen
                                // first; a null crop hint uses the whole image.
                                manager.setBitmap(BitmapUtils.resizeForScreen(wallpaper, context), null, true,
                                        WallpaperManager.FLAG_SYSTEM);
                                emitter.onComplete();
                                return;
                            }
                            error = new Throwable(context.getString(R.string.home_screen_wallpaper_error));
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                manager.setBitmap(wallpaper, null, true, WallpaperManager.FLAG_LOCK);
                                emitter.onComplete();
                                return;
                            }
                            error = new Throwable(context.getString(R.string.lock_screen_wallpaper_error));
                        }
                        // Reached only when the API level is below N for choices 0 or 1.
                        emitter.onError(error);
                    } catch (Exception e) {
                        // Failures from WallpaperManager, such as an IOException from setBitmap,
                        // go to the emitter instead of escaping subscribe.
                        emitter.onError(e);
                    }
                    return;
                }
        }
    }
}
