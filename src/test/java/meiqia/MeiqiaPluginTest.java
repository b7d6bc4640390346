/*
 * Checks the flutter_meiqia channel and the chat screen behind it: init needs an app key and
 * yields one client id per key, toChat starts the chat screen for a client or anonymously, and the
 * static ThemeConfig changes the screen's logo, background and colors. Calls go through
 * FlutterHost.call, which returns the result as text such as "success: null" or an "error: " line
 * with the code and message.
 */
package meiqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.TextCallback;
import app.ids.ThemeDefaults;
import app.ids.ViewIds;
import app.plugins.R;

import chat.ChatActivity;
import chat.MeiqiaChatIntentBuilder;
import chat.MeiqiaSdk;

import host.FlutterHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeiqiaPluginTest {
    @After
    public void resetTheme() {
        MeiqiaSdk.ThemeConfig.logoResId = -1;
        MeiqiaSdk.ThemeConfig.backgroundColor = "";
        MeiqiaSdk.ThemeConfig.iconColor = "";
    }

    private static FlutterHost host() {
        FlutterHost host = new FlutterHost();
        host.attach();
        return host;
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(ViewIds.messageTextId)).getText().toString();
    }

    @Test
    public void initNeedsAppKeyAndKeepsOneClientIdPerKey() {
        FlutterHost host = host();
        // A null argument map fails with code 000000, while a map with an appKey answers {code=1}.
        assertEquals("error: 000000 meiqia: app key is required", host.call("flutter_meiqia", "init", null));
        assertEquals("success: {code=1}", host.call("flutter_meiqia", "init", Collections.singletonMap("appKey", "k1")));
        List<String> ids = new ArrayList<>();
        TextCallback collect = new TextCallback() {
            public void onSuccess(String clientId) {
                ids.add(clientId);
            }

            public void onError(int code, String message) {
                ids.add("error " + code);
            }
        };
        // Two inits with k1 must give back the same client id and k2 a different one; an error is
        // recorded as "error" plus its code, which the comparisons then see.
        MeiqiaSdk.init(RuntimeEnvironment.getApplication(), "k1", collect);
        MeiqiaSdk.init(RuntimeEnvironment.getApplication(), "k1", collect);
        MeiqiaSdk.init(RuntimeEnvironment.getApplication(), "k2", collect);
        assertEquals(ids.get(0), ids.get(1));
        assertFalse(ids.get(0).equals(ids.get(2)));
    }

    @Test
    public void toChatOpensChatScreenForClientOrAnonymous() {
        FlutterHost host = host();
        Map<String, Object> args = new HashMap<>();
        args.put("clientId", "c-42");
        // clientInfo is passed as a HashMap, and the extra read back from the chat intent must
        // equal it.
        args.put("clientInfo", new HashMap<>(Collections.singletonMap("name", "Ann")));
        assertEquals("success: null", host.call("flutter_meiqia", "toChat", args));
        // An empty clientId still starts a chat screen, the anonymous one checked below.
        host.call("flutter_meiqia", "toChat", Collections.singletonMap("clientId", ""));
        assertEquals(2, host.started.size());
        Activity chat = host.started.get(0);
        assertEquals("Chat for client c-42", message(chat));
        assertEquals(Collections.singletonMap("name", "Ann"), chat.getIntent().getSerializableExtra(MeiqiaChatIntentBuilder.CLIENT_INFO_ATTRIBUTES));
        assertTrue((chat.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Anonymous chat", message(host.started.get(1)));
    }

    @Test
    public void themeAppliesOverDefaultsAndBackFinishes() {
        // Built with no theme set, the screen shows the default background resource and a title
        // color of 0xFF212121.
        Activity plain = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals(ThemeDefaults.defaultBackgroundId, shadowOf(plain.findViewById(ViewIds.backgroundLayoutId).getBackground()).getCreatedFromResId());
        assertEquals(0xFF212121, ((TextView) plain.findViewById(ViewIds.titleTextId)).getCurrentTextColor());

        // The theme values are set before the second screen is built, and only that screen shows
        // them.
        MeiqiaSdk.ThemeConfig.logoResId = R.drawable.chat_background;
        MeiqiaSdk.ThemeConfig.backgroundColor = "#102030";
        MeiqiaSdk.ThemeConfig.iconColor = "#FF0000";
        Activity themed = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ImageView logo = themed.findViewById(ViewIds.logoImageId);
        assertEquals(R.drawable.chat_background, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // A hex background string replaces the background resource with a ColorDrawable of that
        // color; iconColor "#FF0000" equals Color.RED and colors both texts, and a color filter is
        // also set on the logo.
        assertEquals(Color.parseColor("#102030"), ((ColorDrawable) themed.findViewById(ViewIds.backgroundLayoutId).getBackground()).getColor());
        assertEquals(Color.RED, ((TextView) themed.findViewById(ViewIds.titleTextId)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) themed.findViewById(ViewIds.messageTextId)).getCurrentTextColor());
        assertTrue(logo.getColorFilter() != null);
        // Clicking the back button area finishes the screen.
        themed.findViewById(ViewIds.backButtonLayoutId).performClick();
        assertTrue(themed.isFinishing());
    }
}
