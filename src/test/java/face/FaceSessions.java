/*
 * Shared setup for the face verification tests. Before each test it starts a local HTTP server on
 * a free port serving example/sessions, points the verify.server system property at it, attaches a
 * FlutterHost and installs the facade with the host's activity. Subclasses call verify to start a
 * session, then read the outcome from responses, which the facade's callback fills, and from the
 * list of screens the host started. After each test the server is stopped.
 */
package face;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.sun.net.httpserver.HttpServer;

import host.FlutterHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verifyserver.VerifyServer;

/**
 * Verifications of the sessions in example/sessions, started as their users start them, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FaceSessions {
    protected HttpServer server;
    /** Where the server keeps uploaded objects, new for each test. */
    protected File storage;
    protected FlutterHost host;
    /**
     * Filled by the callback passed to the facade; List.add always returns true, which becomes the
     * callback's boolean answer.
     */
    protected final List<ZIMResponse> responses = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // A new temporary directory under target for each test keeps one test's uploads out of the
        // next; createTempDirectory fails if target does not exist.
        storage = Files.createTempDirectory(Path.of("target"), "storage").toFile();
        // Port 0 lets the system pick a free port, which is read back on the next line for the
        // property.
        server = VerifyServer.start(0, new File("example/sessions"), storage);
        System.setProperty("verify.server", "http://localhost:" + server.getAddress().getPort());
        host = new FlutterHost();
        host.attach();
        ZIMFacade.install(host.getActivity());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Verifies the session until it responds or its screen waits, and gives that screen. */
    protected <T extends Activity> T verify(String certifyId, boolean showErrorDialog, Class<T> screen) {
        // Cleared first so that a test can verify several sessions in a row and reason() sees only
        // the latest answer.
        responses.clear();
        ZIMFacadeBuilder.create(host.getActivity()).verify(certifyId, showErrorDialog, responses::add);
        host.settle(() -> !responses.isEmpty());
        // Picks the last started screen of the wanted class, so with several sessions in one test
        // the newest is returned; get() throws if no such screen was started.
        return screen.cast(host.started.stream().filter(screen::isInstance).reduce((a, b) -> b).get());
    }

    /** The simple name of the screen started last. */
    protected String lastScreen() {
        return host.started.get(host.started.size() - 1).getClass().getSimpleName();
    }

    protected String reason() {
        host.settle(() -> !responses.isEmpty());
        // Exactly one response is expected, so a second callback for the same session fails the
        // test.
        assertEquals(1, responses.size());
        return responses.get(0).reason;
    }
}
