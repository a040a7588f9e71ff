package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclassed with a type argument, it keeps that generic type for parsing.
 */
public abstract class TypeToken<T> {
    public final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
