package androidx.fragment.app;

import android.content.SharedPreferences;

import app.sync.Dispatcher;
import app.sync.PreferenceStore;
import app.sync.StorageTarget;

/**
 * The consent client's holder of its dispatcher (b), storage target (c) and preference store (d).
 * As a storage target it writes to its own store.
 */
public final class j0_2 implements StorageTarget {
    public final Dispatcher b;
    public final j0_2 c;
    public final PreferenceStore d;

    public j0_2(Dispatcher b, j0_2 c, PreferenceStore d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * "write" sets the key to 1, "clear" removes it.
     */
    @Override
    public void store(String operation, String key) {
        SharedPreferences.Editor editor = d.preferences.edit();
        if ("write".equals(operation)) {
            editor.putInt(key, 1);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
