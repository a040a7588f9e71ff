package app.sync;

import java.util.concurrent.Executor;

/**
 * Runs the storage tasks a server response asks for.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
