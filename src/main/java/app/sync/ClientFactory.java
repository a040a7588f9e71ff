/*
 * Builds a new Client each time get() is called. Six of its parts come from the providers held in
 * the fields, and the main-thread Handler and background Executor are read from the static fields
 * of Threads. Nothing is cached, so every call asks each of the six providers again.
 */
package app.sync;

import android.app.Application;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ClientFactory implements InstanceProvider {
  public final InstanceProvider<Application> application;
  public final InstanceProvider<ClientSettings> settings;

  public final InstanceProvider<Dispatcher> dispatcher;

  public final InstanceProvider<ClientComponents> components;

  public final InstanceProvider<Session> session;

  public final InstanceProvider<PreferenceStore> prefs;

  public ClientFactory(
      InstanceProvider<Application> application,
      InstanceProvider<ClientSettings> settings,
      InstanceProvider<Handler> uiHandler,
      InstanceProvider<Executor> ioExecutor,
      InstanceProvider<Dispatcher> dispatcher,
      InstanceProvider<ClientComponents> components,
      InstanceProvider<Session> session,
      InstanceProvider<PreferenceStore> prefs) {
    this.application = application;
    this.settings = settings;
    this.dispatcher = dispatcher;
    this.components = components;
    this.session = session;
    this.prefs = prefs;
  }

  @Override
  public final Client get() {
    // Providers are called in the order the values are gathered, so any side effects of their
    // get() calls happen in that order.
    Application app = application.get();
    ClientSettings clientSettings = settings.get();
    Handler handler = Threads.mainHandler;
    // A null Threads.mainHandler stops get() here with a NullPointerException, before the
    // dispatcher, components, session or store are requested.
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    Executor executor = Threads.backgroundExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Dispatcher dispatcher = this.dispatcher.get();
    // Requires components to be a ClientComponentsProvider; any other provider type throws
    // ClassCastException.
    ClientComponents components = ((ClientComponentsProvider) this.components).get();
    Session currentSession = session.get();
    PreferenceStore store = prefs.get();
    return new Client(
        app,
        clientSettings,
        handler,
        executor,
        dispatcher,
        components,
        currentSession,
        store);
  }
}
