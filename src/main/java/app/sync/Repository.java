/*
 * Bundles what a consent info update needs so a task reaches it all through one object: the update
 * sends through network with settings, reduces the reply with components and posts its result
 * through handler.
 */
package app.sync;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * What a consent info update works with.
 */
public final class Repository {
    public final Application application;
    public final RepositorySettings settings;
    /**
     * ConsentUpdateTask posts its success or failure report through this handler, so the listeners
     * run on the thread of the handler's looper.
     */
    public final Handler handler;
    public final Executor executor;
    public final PreferenceStore store;
    public final NetworkSource network;
    public final TaskScheduler scheduler;
    public final ClientComponents components;
    public final Dispatcher dispatcher;

    public Repository(Application application, RepositorySettings settings, Handler handler, Executor executor,
            PreferenceStore store, NetworkSource network, TaskScheduler scheduler, ClientComponents components,
            Dispatcher dispatcher) {
        this.application = application;
        this.settings = settings;
        this.handler = handler;
        this.executor = executor;
        this.store = store;
        this.network = network;
        this.scheduler = scheduler;
        this.components = components;
        this.dispatcher = dispatcher;
    }
}
