/*
 * Robolectric test of the plugin end to end. A local verification server answers the flow, and a
 * FlutterHost calls methods on the plugin channel and records the returned strings, the events and
 * the started activities. One test follows two verifications to their events; the other checks
 * that after a rotation the old activity can be collected.
 */
package app.zenvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import host.FlutterHost;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verifyserver.VerifyServer;

@RunWith(RobolectricTestRunner.class)
public class AliRealPersonPluginTest {
    private static final String CHANNEL = "flutter_ali_real_person";
    private HttpServer server;
    private FlutterHost host;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the verify.server
        // property.
        server = VerifyServer.start(0, new File("example/sessions"), new File("target/storage"));
        System.setProperty("verify.server", "http://localhost:" + server.getAddress().getPort());
        host = new FlutterHost();
        host.attach();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void verifyRunsTheFlowAndSendsItsResultAsEvent() {
        assertEquals("success: ali real person plugin init successfully", host.call(CHANNEL, "init", null));
        // The answer is a success: prefix followed by JSON, so the prefix is cut off before
        // parsing.
        JSONObject meta = JSON.parseObject(host.call(CHANNEL, "getMetaInfo", null).substring("success: ".length()));
        assertEquals("android", meta.getString("deviceType"));
        assertEquals(36, meta.getString("deviceToken").length());
        // verify answers at once with an empty success; the outcome arrives later as an event.
        assertEquals("success: ", host.call(CHANNEL, "verify", Collections.singletonMap("certifyId", "face")));
        host.call(CHANNEL, "verify", Collections.singletonMap("certifyId", "nfc"));
        assertEquals(2, host.events.size());
        JSONObject passed = JSON.parseObject(host.events.get(0).substring((CHANNEL + "/event: ").length()));
        assertEquals("1000", passed.getString("code"));
        assertEquals("Z5120", passed.getString("reason"));
        assertTrue(host.events.get(1).contains("\"reason\":\"Z5120\""));
        assertEquals("NfcReadActivity", host.started.get(host.started.size() - 1).getClass().getSimpleName());
        // The first activity the flow started has been asked to finish.
        assertTrue(host.started.get(0).isFinishing());
        assertEquals("not implemented", host.call(CHANNEL, "start", null));
    }

    @Test
    public void afterRotationVerifyLetsTheOldActivityGoAndClosesWithoutListener() throws Exception {
        WeakReference<Activity> destroyed = new WeakReference<>(host.getActivity());
        host.rotate();
        // With the event stream cancelled there is no listener, so verify must end without sending
        // events.
        host.cancel(CHANNEL + "/event");
        assertEquals("success: ", host.call(CHANNEL, "verify", Collections.singletonMap("certifyId", "face")));
        assertEquals(Collections.emptyList(), host.events);
        assertTrue(host.started.get(0).isFinishing());
        // Up to 20 rounds of GC with 10 ms pauses, about 200 ms at most, give the collector time
        // to clear the reference.
        for (int i = 0; i < 20 && destroyed.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(destroyed.get());
    }
}
