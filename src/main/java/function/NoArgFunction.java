package function;

import core.BaseFunction;

/**
 * A function that takes no argument and returns R.
 */
public interface NoArgFunction<R> extends BaseFunction<R> {
    R invoke();
}
