/*
 * Tests three things: how StatusLine.toResponse maps a server status into a processed response and
 * applies its side effects, how StatusLine.parse reads raw status lines, and how
 * ConsentComponent's providers wire their objects together. One PreferenceStore backs both the
 * components that toResponse writes through and the preferences the assertions read. The helpers
 * code and failure turn a bare status into either its mapped code or a short string naming what
 * was thrown.
 */
package app.sync;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import java.net.ProtocolException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.ProcessedResponse;
import http.HttpVersion;
import remote.ServerResponse;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private final PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
    /**
     * Runnable::run executes each dispatched task on the calling thread, so storage writes are
     * finished by the time toResponse returns. The inner ClientComponents is built over the same
     * store.
     */
    private final ClientComponents components = new ClientComponents(new Dispatcher(Runnable::run), new ClientComponents(null, null, store), store);

    /**
     * Only status and detailMessage are set, so this fits statuses that need no instructions or
     * stored info.
     */
    private int code(int status) {
        ServerResponse response = new ServerResponse();
        response.status = status;
        response.detailMessage = "why";
        return new StatusLine(components, response).toResponse().code;
    }

    /**
     * Yields "none" when nothing is thrown, "code message" for a RequestException, and otherwise
     * only the exception's simple class name, so each outcome compares as one string.
     */
    private String failure(int status) {
        try {
            code(status);
            return "none";
        } catch (Throwable e) {
            return (e instanceof RequestException ? ((RequestException) e).code + " " + e.getMessage() : e.getClass().getSimpleName());
        }
    }

    @Test
    public void toResponseMapsStatusStoresInfoAndDispatchesInstructions() {
        SharedPreferences prefs = store.preferences;
        // Seeds two keys for the instructions to act on, plus an old stored_info set that the
        // response should replace.
        prefs.edit().putInt("old", 1).putInt("kept", 1).putStringSet("stored_info", new HashSet<>(Arrays.asList("x"))).apply();
        ServerResponse response = new ServerResponse();
        response.status = 5;
        response.statusCode = 7;
        response.statusMessage = "hello";
        response.storedInfo = Arrays.asList("a", "b");
        // After these four instructions run in order, "new" reads 1, "old" is removed and "kept"
        // still reads 1, as checked below.
        response.instructions = Arrays.asList(new StorageInstruction(2, "new"), new StorageInstruction(3, "old"),
                new StorageInstruction(1, "kept"), new StorageInstruction(4, "kept"));
        ProcessedResponse processed = new StatusLine(components, response).toResponse();
        assertEquals(2, processed.code);
        assertEquals(7, processed.statusMessage.code);
        assertEquals("hello", processed.statusMessage.message);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), prefs.getStringSet("stored_info", null));
        assertEquals(1, prefs.getInt("new", 0));
        assertFalse(prefs.contains("old"));
        assertEquals(1, prefs.getInt("kept", 0));
        // Without instructions, statuses 2, 4 and 6 map to codes 3, 3 and 1.
        assertEquals(Arrays.asList(3, 3, 1), Arrays.asList(code(2), code(4), code(6)));
    }

    @Test
    public void toResponseRejectsUnusableAnswers() {
        // Statuses 7 and 8 append detailMessage after a colon, while status 1 gives a fixed text
        // ending in a period. Status 0 ends in a NullPointerException rather than a
        // RequestException.
        assertEquals("1 Invalid response from server: why", failure(7));
        assertEquals("3 Publisher misconfiguration: why", failure(8));
        assertEquals("1 Invalid response from server.", failure(1));
        assertEquals("NullPointerException", failure(0));
        ServerResponse response = new ServerResponse();
        response.status = 5;
        // A status-5 response carrying an instruction of type 0 makes toResponse throw
        // NullPointerException.
        response.instructions = Arrays.asList(new StorageInstruction(0, "k"));
        assertThrows(NullPointerException.class, () -> new StatusLine(components, response).toResponse());
    }

    @Test
    public void parseReadsHttpAndIcyStatusLines() throws ProtocolException {
        // The protocol, code and message are split out, and toString rebuilds the same line from
        // them.
        StatusLine line = StatusLine.parse("HTTP/1.1 307 Temporary Redirect");
        assertEquals(HttpVersion.HTTP_1_1, line.protocol);
        assertEquals(307, line.code);
        assertEquals("Temporary Redirect", line.message);
        assertEquals("HTTP/1.1 307 Temporary Redirect", line.toString());
        assertEquals("", StatusLine.parse("HTTP/1.0 404").message);
        // An ICY line is read as HTTP/1.0, so toString writes HTTP/1.0 in place of ICY.
        StatusLine icy = StatusLine.parse("ICY 200 OK");
        assertEquals(HttpVersion.HTTP_1_0, icy.protocol);
        assertEquals("HTTP/1.0 200 OK", icy.toString());
    }

    @Test
    public void parseRejectsMalformedLines() {
        // Each line fails for a different reason: an unknown version, no code, no space after the
        // version, a wrong scheme, a code that is too short, a non-digit in the code, and no space
        // before the message. The exception text quotes the whole input.
        for (String bad : new String[] {"HTTP/1.2 200 OK", "HTTP/1.1", "HTTP/1.1x200", "FTP/1.1 200", "ICY 20",
                "HTTP/1.1 2x0 OK", "HTTP/1.1 200OK"}) {
            ProtocolException e = assertThrows(ProtocolException.class, () -> StatusLine.parse(bad));
            assertEquals("Unexpected status line: " + bad, e.getMessage());
        }
    }

    @Test
    public void factoriesBuildFromTheirProviders() {
        Application app = RuntimeEnvironment.getApplication();
        // Each get on clients builds a new Client with its own session, while repositories built
        // by successive gets share one scheduler.
        ConsentComponent component = new ConsentComponent(app);
        Client client = component.clients.get();
        assertSame(app, client.application);
        assertSame(Threads.mainHandler, client.handler);
        assertSame(client.components.store, client.components.storageTarget.store);
        assertNotSame(client.session, component.clients.get().session);
        Repository repository = component.repositories.get();
        assertEquals(app.getPackageName(), repository.settings.appId);
        assertSame(Threads.backgroundExecutor, repository.executor);
        assertSame(repository.store, repository.components.store);
        assertSame(repository.scheduler, component.repositories.get().scheduler);
    }
}
