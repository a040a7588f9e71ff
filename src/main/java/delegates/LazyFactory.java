package delegates;

import core.LazyValue;
import function.NoArgFunction;

public final class LazyFactory {
    /**
     * The initializer runs once, on the first getValue, under a lock; it is then let go.
     */
    public static <T> LazyValue<T> create(NoArgFunction<? extends T> initializer) {
        return new LazyValue<T>() {
            private NoArgFunction<? extends T> init = initializer;
            private T value;

            @Override
            public synchronized T getValue() {
                if (init != null) {
                    value = init.invoke();
                    init = null;
                }
                return value;
            }
        };
    }
}
