package app.sync;

import android.app.Application;

import app.builder.FormBuilder;

/**
 * Wires the consent client of one application: its store, form loader and factories.
 */
public final class ConsentComponent {
    public final Application application;
    public final FormLoader formLoader = new FormLoader(() -> new FormBuilder(this));
    public final ClientFactory clients;
    public final RepositoryFactory repositories;

    public ConsentComponent(Application application) {
        this.application = application;
        PreferenceStore store = new PreferenceStore(application);
        Dispatcher dispatcher = new Dispatcher(Threads.backgroundExecutor);
        ClientComponentsProvider components = new ClientComponentsProvider(dispatcher, store);
        InstanceProvider<Application> app = () -> application;
        // The factories read the handler and executor from Threads, so those providers are null.
        clients = new ClientFactory(app, ClientSettings::new, null, null, () -> dispatcher, components,
                Session::new, () -> store);
        repositories = new RepositoryFactory(app, () -> new RepositorySettings(application.getPackageName()),
                null, null, () -> store, NetworkSource::new, new TaskSchedulerProvider(), components,
                () -> dispatcher);
    }
}
