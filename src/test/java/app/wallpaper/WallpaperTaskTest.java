package app.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.completable.CompletableCreate;
import app.json.Gson;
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
    static Object run(CompletableOnSubscribe task) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        new CompletableCreate(task).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.IO)
                .subscribe(new CompletableObserver() {
                    public void onSubscribe(Disposable d) {}
                    public void onComplete() { result.set("done"); }
                    public void onError(Throwable t) { result.set(t); }
                });
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void downloadIsWrittenOnceThroughTheMediaStore() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger fetched = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            fetched.incrementAndGet();
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream o = ex.getResponseBody()) {
                o.write(png.toByteArray());
            }
        });
        server.start();
        Wallpaper w = new Gson().fromJson("{\"id\":1,\"host\":\"http://localhost:" + server.getAddress().getPort()
                + "\",\"title\":\"Tanjiro\",\"description\":\"d\",\"thumbnail\":\"/t.png\",\"path\":\"/p.png\"}", Wallpaper.class);
        assertFalse(DownloadedManager.isDownloaded(app, w));
        assertEquals("done", run(new WallpaperDownloadTask(w, app)));
        assertTrue(DownloadedManager.isDownloaded(app, w));
        assertEquals("done", run(new WallpaperDownloadTask(w, app)));
        assertEquals(1, fetched.get());
        server.stop(0);
    }

    @Test
    public void missingBitmapIsAnError() throws Exception {
        assertTrue(run(new WallpaperTask(app, WallpaperActions.SetFor.HOME, null)) instanceof NullPointerException);
        Object error = run(emitter -> new SetForWallpaperTarget(app, WallpaperActions.SetFor.BOTH, emitter).onLoadCleared(null));
        assertEquals("cannot get wallpaper", ((Throwable) error).getMessage());
    }
}
