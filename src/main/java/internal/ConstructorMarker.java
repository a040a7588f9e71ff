package internal;

/**
 * Marks a constructor overload; only null is ever passed.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
