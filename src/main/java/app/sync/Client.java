/*
 * Holds the dependencies one consent client works with, set once at construction. ConsentFormImpl
 * takes its application, preference store and session from it.
 */
package app.sync;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * What a consent form works with.
 */
public final class Client {
    public final Application application;
    public final ClientSettings settings;
    public final Handler handler;
    public final Executor executor;
    public final Dispatcher dispatcher;
    public final ClientComponents components;
    /**
     * ConsentFormImpl keeps this session and clears its activity when the form closes.
     */
    public final Session session;
    public final PreferenceStore store;

    public Client(Application application, ClientSettings settings, Handler handler, Executor executor,
            Dispatcher dispatcher, ClientComponents components, Session session, PreferenceStore store) {
        this.application = application;
        this.settings = settings;
        this.handler = handler;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.components = components;
        this.session = session;
        this.store = store;
    }
}
