/*
 * Tests the app's reactive classes under Robolectric. runTask builds a CompletableCreate,
 * subscribes on Schedulers.IO and observes on the main thread, then waits for the task and pumps
 * the main looper until the recorder logs an event naming the thread it arrived on. Other tests
 * check that subscribe rethrows failures from subscribeActual, and that scheduleDirect disposes
 * its worker once the task has run.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.completable.CompletableCreate;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import disposables.Disposable;
import schedulers.ExecutorWorker;

@RunWith(RobolectricTestRunner.class)
public class CompletableTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private CompletableObserver recorder() {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                // Records the kind of thread, since the tests require delivery on the main looper.
                events.add("complete on " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
            }

            @Override
            public void onError(Throwable t) {
                events.add("error " + t.getMessage() + " on " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
            }
        };
    }

    /**
     * The latch counts down in finally, so a task that throws still releases the wait.
     */
    private void runTask(CompletableOnSubscribe task) throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        new CompletableCreate(emitter -> {
            try {
                task.subscribe(emitter);
            } finally {
                ran.countDown();
            }
        }).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(recorder());
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Up to 50 rounds of 20 ms, about one second, each idling the main looper so that the
        // posted signal runs; the loop ends as soon as an event is recorded.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void taskRunsOnIoAndReportsOnMainThread() throws InterruptedException {
        Thread[] worker = new Thread[1];
        runTask(emitter -> {
            worker[0] = Thread.currentThread();
            emitter.onComplete();
            // An error after completion must be dropped, since exactly one event is expected.
            emitter.onError(new Throwable("late"));
        });
        // The task must not have run on the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), worker[0]);
        assertEquals(List.of("complete on main"), events);
    }

    @Test
    public void taskErrorsReachObserverOnMainThread() throws InterruptedException {
        runTask(emitter -> {
            // A checked exception from the task must reach onError on the main thread with its
            // message.
            throw new IOException("disk");
        });
        assertEquals(List.of("error disk on main"), events);
    }

    @Test
    public void subscribeLetsNullPointerThroughAndWrapsOthers() {
        // subscribe must rethrow this failure wrapped in a NullPointerException whose cause is the
        // original exception.
        Completable failing = new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                throw new IllegalStateException("boom");
            }
        };
        try {
            failing.subscribe(recorder());
            fail();
        } catch (NullPointerException e) {
            assertEquals("boom", e.getCause().getMessage());
        }
        NullPointerException npe = new NullPointerException("direct");
        // For Observable, a NullPointerException from subscribeActual must come out as the same
        // instance, not wrapped.
        Observable<String> observable = new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> observer) {
                throw npe;
            }
        };
        try {
            observable.subscribe(new Observer<String>() {
                public void onSubscribe(Disposable d) { }
                public void onNext(String s) { }
                public void onError(Throwable t) { }
                public void onComplete() { }
            });
            fail();
        } catch (NullPointerException e) {
            assertSame(npe, e);
        }
    }

    @Test
    public void scheduleRunsTaskThenDisposesItsWorker() throws InterruptedException {
        ExecutorWorker[] worker = new ExecutorWorker[1];
        // Keeps the worker it creates so the test can inspect it after the task has run.
        Scheduler scheduler = new Scheduler() {
            @Override
            public Worker createWorker() {
                worker[0] = (ExecutorWorker) Schedulers.IO.createWorker();
                return worker[0];
            }
        };
        CountDownLatch ran = new CountDownLatch(1);
        scheduler.scheduleDirect(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Termination needs the executor shut down, which only dispose does; the disposed flag
        // must be set too.
        assertTrue(worker[0].executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(worker[0].disposed);
    }
}
