package app.sync;

import androidx.fragment.app.j0_2;

/**
 * Gives a new holder of the dispatcher, a storage target on the store, and the store.
 */
public final class ClientComponentsProvider implements InstanceProvider<j0_2> {
    public final Dispatcher dispatcher;
    public final PreferenceStore store;

    public ClientComponentsProvider(Dispatcher dispatcher, PreferenceStore store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public j0_2 get() {
        return new j0_2(dispatcher, new j0_2(null, null, store), store);
    }
}
