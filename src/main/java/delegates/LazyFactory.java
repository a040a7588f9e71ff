/*
 * Wraps an initializer in a new LazyValue that runs it on first getValue.
 */
package delegates;

import core.LazyValue;
import function.NoArgFunction;

public final class LazyFactory {
    public static <T> LazyValue<T> create(NoArgFunction<T> initializer) {
        return new LazyValue<>(initializer);
    }
}
