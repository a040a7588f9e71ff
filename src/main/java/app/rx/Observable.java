/*
 * Base for a multi-item push source: subclasses implement subscribeActual, and callers go through
 * subscribe, which checks the observer and normalizes thrown errors.
 */
package app.rx;

import java.util.Objects;

import exceptions.FatalErrors;
import plugins.ErrorHooks;

public abstract class Observable<T> implements ObservableSource<T> {

    public final void subscribe(Observer<? super T> observer) {
        // A null observer fails here before subscribeActual runs; a NullPointerException from
        // subscribeActual passes through, and other throwables go to ErrorHooks.onError and return
        // wrapped in NullPointerException.
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
