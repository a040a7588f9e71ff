/*
 * Declares a generic callback that takes one argument of type P1 and returns R.
 */
package app.function;

import core.BaseFunction;

public interface OneArgFunction<P1, R> extends BaseFunction<R> {
    R invoke(P1 argument);
}
