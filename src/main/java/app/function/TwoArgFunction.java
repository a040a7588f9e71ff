/*
 * Declares a generic callback that takes two arguments, P1 and P2, and returns R.
 */
package app.function;

import core.BaseFunction;

public interface TwoArgFunction<P1, P2,  R> extends BaseFunction<R> {
    R invoke(P1 first, P2 second);
}
