package plugins;

/**
 * Receives errors that no observer can take any more.
 */
public final class ErrorHooks {
    public static void onError(Throwable error) {
        error.printStackTrace();
    }
}
