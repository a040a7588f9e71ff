/*
 * Builds a new Repository on every get() call from nine parts. Seven come from the held providers,
 * and the main-thread Handler and background Executor are read from the static fields of Threads.
 * The scheduler and components providers are cast to concrete provider classes before use, and
 * each provider is called once per get(), in the order the values are gathered.
 */
package app.sync;

import android.app.Application;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Implementing the raw InstanceProvider type lets get() declare Repository as its return type.
 */
public final class RepositoryFactory implements InstanceProvider {
  public final InstanceProvider<Application> application;
  public final InstanceProvider<RepositorySettings> settings;

  public final InstanceProvider<PreferenceStore> prefs;

  public final InstanceProvider<NetworkSource> network;

  public final InstanceProvider<TaskScheduler> scheduler;

  public final InstanceProvider<ClientComponents> components;

  public final InstanceProvider<Dispatcher> dispatcher;

  public RepositoryFactory(
      InstanceProvider<Application> application,
      InstanceProvider<RepositorySettings> settings,
      InstanceProvider<Handler> uiHandler,
      InstanceProvider<Executor> ioExecutor,
      InstanceProvider<PreferenceStore> prefs,
      InstanceProvider<NetworkSource> network,
      InstanceProvider<TaskScheduler> scheduler,
      InstanceProvider<ClientComponents> components,
      InstanceProvider<Dispatcher> dispatcher) {
    this.application = application;
    this.settings = settings;
    this.prefs = prefs;
    this.network = network;
    this.scheduler = scheduler;
    this.components = components;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Repository get() {
    Application app = application.get();
    RepositorySettings repositorySettings = settings.get();
    Handler handler = Threads.mainHandler;
    // If either static field of Threads is null, get() stops with a NullPointerException before
    // the preference, network, scheduler, components or dispatcher providers are asked for
    // anything.
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    Executor executor = Threads.backgroundExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    PreferenceStore store = prefs.get();
    NetworkSource networkSource = network.get();
    // These casts require scheduler to be a TaskSchedulerProvider and components to be a
    // ClientComponentsProvider. Any other provider type throws ClassCastException here.
    TaskScheduler taskScheduler = ((TaskSchedulerProvider) scheduler).get();
    ClientComponents components = ((ClientComponentsProvider) this.components).get();
    Dispatcher dispatcher = this.dispatcher.get();
    // The constructor receives the values in the same order they were gathered above.
    return new Repository(
        app, repositorySettings, handler, executor, store, networkSource, taskScheduler, components, dispatcher);
  }
}
