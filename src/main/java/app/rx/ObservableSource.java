/*
 * A source of T values that an observer subscribes to.
 */
package app.rx;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
