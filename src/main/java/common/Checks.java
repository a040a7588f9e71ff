package common;

import util.Equality;

/**
 * Null and equality checks the Kotlin-compiled callers make.
 */
public final class Checks {
    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void paramNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws NullPointerException naming the expression when its value is null.
     */
    public static void valueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
