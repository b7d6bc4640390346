/*
 * Fills one intent for the chat screen step by step, under the same key constants the screen
 * reads. build then hands out that same intent.
 */
package chat;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * Builds the intent that opens the chat screen for a client.
 */
public class MeiqiaChatIntentBuilder {
    public static final String CLIENT_ID = "clientId";
    public static final String CLIENT_INFO = "clientInfo";
    public static final String CLIENT_INFO_ATTRIBUTES = "clientInfoAttributes";

    private final Intent intent;

    public MeiqiaChatIntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public MeiqiaChatIntentBuilder clientId(String clientId) {
        intent.putExtra(CLIENT_ID, clientId);
        return this;
    }

    public MeiqiaChatIntentBuilder clientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, clientInfo);
        return this;
    }

    public MeiqiaChatIntentBuilder clientInfoAttributes(HashMap<String, String> attributes) {
        intent.putExtra(CLIENT_INFO_ATTRIBUTES, attributes);
        return this;
    }

    /**
     * The intent starts a new task, since the plugin starts it from the application context.
     */
    public Intent build() {
        // addFlags returns the same intent, so build hands out the builder's own instance and
        // later builder calls change it too. Calling build twice only sets the flag again.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
