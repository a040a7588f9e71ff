package app.rx;

/**
 * Hands a task's completion or error on to the subscribed observer.
 */
public interface CompletableEmitter {
    void onComplete();

    void onError(Throwable t);
}
