/*
 * Checks the flutter_oaid_plugin channel: init is given a file as a URL, and getOaid then answers
 * either an id derived from the device or ZERO, depending on whether that file is a usable
 * certificate. A fixed ANDROID_ID is set before the host attaches, so the derived id is the same
 * on every call.
 */
package plugin.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import host.FlutterHost;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidPluginTest {
    private static final String ZERO = "success: 00000000-0000-0000-0000-000000000000";

    private static FlutterHost host() {
        // The derived id depends on this value, which lets the second getOaid call be compared
        // with the first.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        FlutterHost host = new FlutterHost();
        host.attach();
        return host;
    }

    private static String init(FlutterHost host, String file) {
        // The path is turned into a file: URL because init takes a url argument.
        String url = new File(file).toURI().toString();
        return host.call("flutter_oaid_plugin", "init", Collections.singletonMap("url", url));
    }

    @Test
    public void initWithCertificateThenGetOaidGivesDerivedId() {
        FlutterHost host = host();
        assertEquals("success: init cert succss", init(host, "src/test/resources/oaid/app.cert.pem"));
        String oaid = host.call("flutter_oaid_plugin", "getOaid", null);
        assertNotEquals(ZERO, oaid);
        assertTrue(oaid.matches("success: [0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertEquals(oaid, host.call("flutter_oaid_plugin", "getOaid", null));
    }

    @Test
    public void withoutUsableCertificateGetOaidGivesZeroId() {
        FlutterHost host = host();
        // init answers the same success text for pom.xml, which is no certificate; the failure
        // only shows when getOaid answers ZERO.
        assertEquals("success: init cert succss", init(host, "pom.xml"));
        assertEquals(ZERO, host.call("flutter_oaid_plugin", "getOaid", null));
        // getAaid is not handled by the plugin.
        assertEquals("not implemented", host.call("flutter_oaid_plugin", "getAaid", null));
    }
}
