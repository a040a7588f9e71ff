/*
 * Runs the consent flow end to end under Robolectric. The update helper queues a
 * ConsentUpdateTask, then drains the worker executor, the shared background executor and the main
 * looper, in that order, so stored preferences and any form are in place when it returns. Forms
 * are found through the FormLoadTimeout messages they leave on the main queue, and pageFinished
 * stands in for the web engine finishing a page. The tests cover showing and answering a form, a
 * load timeout, closing along with the activity, the under-age path, failure delivery and DNS
 * lookup.
 */
package app.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.consent.FormError;
import app.shared.FormLoadTimeout;
import app.sync.ConsentFormImpl;
import app.sync.ConsentRegistry;
import app.sync.NetworkSource;
import app.sync.Repository;
import app.sync.RepositorySettings;
import app.sync.Threads;
import common.ConsentUpdateTask;
import request.RequestParameters;
import sync.ConsentInfo;
import sync.ConsentProvider;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private final ActivityController<AppCompatActivity> controller =
            Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final AppCompatActivity activity = controller.get();

    /** Step 1 as MainActivity takes it, then waits for the worker, the storage tasks and the main thread. */
    private ConsentInfo update(boolean underAge, ConsentInfo info) throws Exception {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.tagForUnderAge = underAge;
        // With no info passed, a fresh ConsentInfo is taken from the activity. Passing an existing
        // one keeps its store, so a later update sees the stored answer.
        if (info == null) {
            info = ConsentProvider.from(activity).consentInfo();
        }
        // Stored statically so that later calls such as ConsentManager.loadForm work on the same
        // info.
        ConsentManager.consentInformation = info;
        info.worker.executor.execute(new ConsentUpdateTask(info, activity, new RequestParameters(builder),
                new ConsentFormLoader(activity, 0), NoOpConsentListener.INSTANCE));
        // Each empty task acts as a barrier: get blocks until it has run. Idling the main looper
        // then runs whatever the tasks posted to the main thread.
        info.worker.executor.submit(() -> { }).get();
        Threads.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    /** The newest form loadForm made, found through its pending load timeout. */
    private static ConsentFormImpl newestForm() {
        ConsentFormImpl form = null;
        // Walks the main queue's linked list of pending messages through its private mMessages and
        // next fields. The last FormLoadTimeout found wins, and the result is null when none is
        // pending.
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() instanceof FormLoadTimeout) {
                form = ((FormLoadTimeout) m.getCallback()).form;
            }
        }
        return form;
    }

    /** What the web engine does when the page has loaded. */
    private static void pageFinished(ConsentFormImpl form) {
        shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, form.formData.baseUrl);
    }

    @Test
    public void consentIsAskedUntilAnsweredThenFormStaysHidden() throws Exception {
        ConsentInfo info = update(false, null);
        // After the first update, the status is 2, stored_info holds "app:" followed by the
        // package name, and gdprApplies is 1.
        assertEquals(2, info.store.preferences.getInt("consent_status", 0));
        assertEquals(Collections.singleton("app:" + activity.getPackageName()),
                info.store.preferences.getStringSet("stored_info", null));
        assertEquals(1, info.store.preferences.getInt("IABTCF_gdprApplies", 0));

        ConsentFormImpl form = newestForm();
        assertTrue(shadowOf(form.webView).getLastLoadDataWithBaseURL().data.contains("consent://answer"));
        // No dialog exists until the page has finished loading.
        assertNull(form.dialog);
        pageFinished(form);
        assertTrue(form.dialog.isShowing());
        assertSame(activity, form.activityHolder.activity);
        assertTrue(shadowOf(form.webView).getLastEvaluatedJavascript().contains("UMP_messagePresented"));

        // The page answers: the status is stored, the form closes and the dismiss listener loads it again.
        assertTrue(shadowOf(form.webView).getWebViewClient()
                .shouldOverrideUrlLoading(form.webView, "consent://answer?status=3"));
        assertEquals(3, info.store.preferences.getInt("consent_status", 0));
        assertNull(form.dialog);
        assertNull(form.lifecycleCallbacks.get());
        // Dismissing the form queues a new one; because status 3 is now stored, finishing its page
        // opens no dialog.
        ConsentFormImpl again = newestForm();
        assertNotSame(form, again);
        pageFinished(again);
        assertNull(again.dialog);

        // The next update carries the answer: consent is obtained and no form comes.
        update(false, info);
        assertEquals(3, info.store.preferences.getInt("consent_status", 0));
        // The form loader holds no form data after this update.
        assertNull(ConsentRegistry.get(activity).getFormLoader().formData.get());
    }

    @Test
    public void formLoadTimesOutOrClosesWithItsActivity() throws Exception {
        update(false, null);
        ConsentFormImpl late = newestForm();
        // Advancing the clock 10 seconds lets the load timeout fire first. The page that finishes
        // afterward shows no dialog, and the log reports error 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        pageFinished(late);
        assertNull(late.dialog);
        assertTrue(ShadowLog.getLogsForTag("-------UMP").stream().anyMatch(l -> l.msg.endsWith("error = 4")));

        ConsentManager.loadForm(activity);
        ConsentFormImpl shown = newestForm();
        pageFinished(shown);
        assertTrue(shown.dialog.isShowing());
        // Destroying the activity dismisses the dialog and clears the activity the holder kept.
        controller.pause().stop().destroy();
        assertNull(shown.dialog);
        assertNull(shown.activityHolder.activity);
    }

    @Test
    public void underAgeNeedsNoConsentAndFailuresReachTheListener() throws Exception {
        // An under-age request stores status 1 and gdprApplies 0.
        ConsentInfo info = update(true, null);
        assertEquals(1, info.store.preferences.getInt("consent_status", 0));
        assertEquals(0, info.store.preferences.getInt("IABTCF_gdprApplies", 0));

        Repository r = info.repository;
        // Copies the repository with only the settings changed, to an empty app id.
        ConsentInfo noAppId = new ConsentInfo(new Repository(r.application, new RepositorySettings(""), r.handler,
                r.executor, r.store, new NetworkSource(), r.scheduler, r.components, r.dispatcher));
        FormError[] failure = new FormError[1];
        // No form loader is passed; the listener records the FormError it receives, code 3 with a
        // message naming the missing app id.
        noAppId.worker.executor.execute(new ConsentUpdateTask(noAppId, activity,
                new RequestParameters(new RequestParameters.Builder()), null, e -> failure[0] = e));
        noAppId.worker.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, failure[0].errorCode);
        assertEquals("Publisher misconfiguration: no app id", failure[0].message);
    }

    @Test
    public void lookupResolvesThroughSystemDns() {
        // Resolving localhost through the system resolver should include the loopback address.
        assertTrue(ConsentFormCallback.LOGGER_PRIMARY.lookup("localhost").contains(InetAddress.getLoopbackAddress()));
    }
}
