package app.sync;

/**
 * Gives an instance of T; each provider says whether it is new on every call.
 */
public interface InstanceProvider<T> {
    T get();
}
