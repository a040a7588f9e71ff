package core;

import function.NoArgFunction;

/**
 * A value made by its initializer on the first getValue and kept from then on (thread-safe).
 */
public final class LazyValue<T> {
    private NoArgFunction<T> initializer;
    private T value;

    public LazyValue(NoArgFunction<T> initializer) {
        this.initializer = initializer;
    }

    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
