package core;

/**
 * A value worked out on first use.
 */
public interface LazyValue<T> {
    T getValue();
}
