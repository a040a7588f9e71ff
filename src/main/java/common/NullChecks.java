/*
 * Static entry points for null and late-init checks; the first two pass through to Checks, which
 * throws NullPointerException on a null value.
 */
package common;

/**
 * Null checks of parameters, expression values and late-initialised properties.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Checks.paramNotNull(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Checks.valueNotNull(value, expression);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
