/*
 * Fetches the config and the wallpaper list as JSON from two addresses under the wallpaper server
 * and publishes them through LiveData. The constructor starts the fetch: the task runs on
 * Schedulers.IO and writes its results into volatile fields, then the observer, on the main
 * thread, copies them into the LiveData and clears loading. On error only loading is cleared, so
 * config and wallpapers are never set.
 */
package wallpapers;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.completable.CompletableCreate;
import app.model.ConnectResponse;
import app.model.Wallpaper;
import app.rx.CompletableObserver;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import core.LazyValue;
import delegates.LazyFactory;
import disposables.Disposable;

/**
 * The wallpapers tab's data: the config and the wallpaper list, fetched from the wallpaper server
 * (R.string.wallpaper_server_url) off the main thread; loading stays true until both are in or the
 * fetch failed.
 */
public final class WallpapersViewModel extends AndroidViewModel {
    public final LazyValue<MutableLiveData<ConnectResponse>> config = LazyFactory.create(MutableLiveData::new);
    /**
     * Starts true so the screen counts as loading from creation until the fetch ends.
     */
    public final LazyValue<MutableLiveData<Boolean>> loading = LazyFactory.create(() -> new MutableLiveData<>(true));
    public final LazyValue<MutableLiveData<List<Wallpaper>>> wallpapers = LazyFactory.create(MutableLiveData::new);

    /**
     * Volatile because the IO thread writes these fields and the main thread reads them in
     * onComplete.
     */
    private volatile ConnectResponse fetchedConfig;
    private volatile List<Wallpaper> fetchedWallpapers;

    public WallpapersViewModel(Application application) {
        super(application);
        String server = application.getString(R.string.wallpaper_server_url);
        new CompletableCreate(emitter -> {
            Gson gson = new Gson();
            // The connect reply is read and parsed before the list is requested; if this read
            // throws, the second request is never made.
            fetchedConfig = gson.fromJson(read(server + "connect"), ConnectResponse.class);
            // The TypeToken keeps the element type List<Wallpaper>, which a plain class literal
            // would lose to erasure.
            fetchedWallpapers = gson.fromJson(read(server + "wallpapers"), new TypeToken<List<Wallpaper>>() {}.getType());
            emitter.onComplete();
        }).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                // Config and list are set before loading turns false, so an observer of loading
                // finds the data already in place.
                config.getValue().setValue(fetchedConfig);
                wallpapers.getValue().setValue(fetchedWallpapers);
                loading.getValue().setValue(false);
            }

            @Override
            public void onError(Throwable t) {
                Log.e("WallpapersViewModel", "Wallpaper server not reached", t);
                loading.getValue().setValue(false);
            }
        });
    }

    /**
     * Reads the whole response body as UTF-8 text; try-with-resources closes the stream even when
     * reading throws.
     */
    private static String read(String address) throws IOException {
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
