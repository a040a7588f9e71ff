/*
 * Runs wallpaper tasks the way the listeners do: each is wrapped in CompletableCreate, subscribed
 * on the IO scheduler and observed on the main thread, and the helper waits for its completion or
 * error signal. The tests check that a download whose file already exists completes without
 * contacting a server, and that a missing bitmap ends in an error.
 */
package app.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.completable.CompletableCreate;
import app.model.Wallpaper;
import app.rx.CompletableObserver;
import app.rx.CompletableOnSubscribe;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import app.ui.WallpaperActions;
import disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the task as the listeners do and waits for its signal: "done" or the error. */
    private static Object run(CompletableOnSubscribe task) throws InterruptedException {
        // Holds "done" or the Throwable, and stays null while nothing has arrived.
        AtomicReference<Object> result = new AtomicReference<>();
        new CompletableCreate(task).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.IO)
                .subscribe(new CompletableObserver() {
                    public void onSubscribe(Disposable d) {}
                    public void onComplete() { result.set("done"); }
                    public void onError(Throwable t) { result.set(t); }
                });
        // Up to 300 rounds of 10 ms, about 3 seconds in all. Each round runs pending main-looper
        // messages so the main-thread observer can deliver its signal; if nothing arrives in time,
        // the result is null.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void existingDownloadIsKeptWithoutFetching() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Kimitsu No Yaiba Wallpapers");
        // Both the folder and the title-named file are created first, so the task finds the
        // download already present.
        assertTrue(dir.mkdirs() && new File(dir, "Tanjiro.png").createNewFile());
        // No server answers here, so only a download that fetches nothing completes.
        Wallpaper wallpaper = new Gson().fromJson("{\"id\":1,\"host\":\"http://localhost:1/\",\"title\":\"Tanjiro\","
                + "\"description\":\"\",\"thumbnail\":\"t.png\",\"path\":\"p.png\"}", Wallpaper.class);
        assertEquals("done", run(new WallpaperDownloadTask(wallpaper, app)));
    }

    @Test
    public void missingBitmapIsAnError() throws Exception {
        // A null bitmap makes WallpaperTask end in NullPointerException.
        assertTrue(run(new WallpaperTask(app, WallpaperActions.SetFor.HOME, null)) instanceof NullPointerException);
        // The target's load failure is passed to the emitter as an error with a fixed message.
        Object error = run(emitter -> new SetForWallpaperTarget(app, WallpaperActions.SetFor.BOTH, emitter).onLoadFailed(null));
        assertEquals("cannot get wallpaper", ((Throwable) error).getMessage());
    }
}
