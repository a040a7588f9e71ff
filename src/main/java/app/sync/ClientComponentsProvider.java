package app.sync;

/**
 * Gives a new holder of the dispatcher, a storage target on the store, and the store.
 */
public final class ClientComponentsProvider implements InstanceProvider<ClientComponents> {
    public final Dispatcher dispatcher;
    public final PreferenceStore store;

    public ClientComponentsProvider(Dispatcher dispatcher, PreferenceStore store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public ClientComponents get() {
        return new ClientComponents(dispatcher, new ClientComponents(null, null, store), store);
    }
}
