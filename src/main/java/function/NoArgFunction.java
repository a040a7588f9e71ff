package function;

import core.BaseFunction;

public interface NoArgFunction<R> extends BaseFunction<R> {
    R invoke();
}
