package core;

/**
 * The common type of the app's functions, whatever their number of arguments.
 */
public interface BaseFunction<R> {
}
