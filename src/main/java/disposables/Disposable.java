package disposables;

/**
 * A resource or a running task that can be released or cancelled.
 */
public interface Disposable {
    void dispose();
}
