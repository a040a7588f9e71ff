package app.sync;

import android.content.SharedPreferences;

/**
 * The consent client's holder of its dispatcher, storage target and preference store.
 * As a storage target it writes to its own store.
 */
public final class ClientComponents implements StorageTarget {
    public final Dispatcher dispatcher;
    public final ClientComponents storageTarget;
    public final PreferenceStore store;

    public ClientComponents(Dispatcher dispatcher, ClientComponents storageTarget, PreferenceStore store) {
        this.dispatcher = dispatcher;
        this.storageTarget = storageTarget;
        this.store = store;
    }

    /**
     * "write" sets the key to 1, "clear" removes it.
     */
    @Override
    public void store(String operation, String key) {
        SharedPreferences.Editor editor = store.preferences.edit();
        if ("write".equals(operation)) {
            editor.putInt(key, 1);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
