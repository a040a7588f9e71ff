/*
 * Base for a completion-only source: subclasses implement subscribeActual, while subscribeOn and
 * observeOn wrap the current source in operator objects bound to a Scheduler.
 */
package app.rx;

import java.util.Objects;

import exceptions.FatalErrors;
import operators.CompletableObserveOn;
import operators.CompletableSubscribeOn;
import plugins.ErrorHooks;

public abstract class Completable {
    public final Completable subscribeOn(Scheduler scheduler) {
        return new CompletableSubscribeOn(this, scheduler);
    }

    /**
     * A NullPointerException from subscribeActual passes through unchanged; any other Throwable
     * goes to FatalErrors.throwIfFatal and ErrorHooks.onError and, if neither throws, is rethrown
     * as the cause of a new NullPointerException.
     */
    public final void subscribe(CompletableObserver observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException e2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            e2.initCause(e);
            throw e2;
        }
    }

    public final Completable observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableObserveOn(this, scheduler);
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
