/*
 * Checks the flutter_union_plugin channel: create with a non-empty tn starts a payment and answers
 * 1, and the payment's result arrives as an event on the plugin's event channel. An empty or
 * missing tn answers 0 and starts nothing.
 */
package unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;

import host.FlutterHost;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayPluginTest {
    private static final String EVENT = "flutter_union_plugin/event: ";

    @Test
    public void createStartsPaymentWhoseResultIsSentAsEvent() {
        FlutterHost host = new FlutterHost();
        host.attach();
        assertEquals("success: 1", host.call("flutter_union_plugin", "create", Collections.singletonMap("tn", "T1")));
        // With no answer queued, the first payment ends with event 2.
        assertEquals(Collections.singletonList(EVENT + "2"), host.events);
        // Queued answers SUCCESS, fail and Cancel give events 1, 0 and 2, and the unknown answer
        // is sent as the text pay_result.
        for (String answer : new String[] {"SUCCESS", "fail", "Cancel", "unknown"}) {
            UPPayAssistEx.answerNextPay(answer);
            host.call("flutter_union_plugin", "create", Collections.singletonMap("tn", "T1"));
        }
        assertEquals(Arrays.asList(EVENT + "2", EVENT + "1", EVENT + "0", EVENT + "2", EVENT + "pay_result"), host.events);
    }

    @Test
    public void emptyTnStartsNothing() {
        FlutterHost host = new FlutterHost();
        host.attach();
        assertEquals("success: 0", host.call("flutter_union_plugin", "create", Collections.singletonMap("tn", "")));
        assertEquals("success: 0", host.call("flutter_union_plugin", "create", null));
        assertEquals(Collections.emptyList(), host.events);
        assertEquals("not implemented", host.call("flutter_union_plugin", "pay", null));
    }

    @Test
    public void resultsWithoutPayResultAreLeftToOtherListeners() {
        // A plugin attached to no host answers false both for a canceled result without extras and
        // for an OK result carrying only a uri extra, which leaves those results to other
        // listeners.
        UnionPayPlugin plugin = new UnionPayPlugin();
        assertFalse(plugin.onActivityResult(7, Activity.RESULT_CANCELED, new Intent()));
        assertFalse(plugin.onActivityResult(7, Activity.RESULT_OK, new Intent().putExtra("uri", "content://photo/1")));
    }
}
