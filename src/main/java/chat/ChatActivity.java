/*
 * Shows on the chat screen who the chat is with. It reads the client id extra that the chat intent
 * builder sets.
 */
package chat;

import android.os.Bundle;
import android.text.TextUtils;

import app.plugins.R;

import ui.base.ThemedActivity;

/**
 * The chat screen: tells whom the chat is for.
 */
public class ChatActivity extends ThemedActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String clientId = getIntent().getStringExtra(MeiqiaChatIntentBuilder.CLIENT_ID);
        // A missing or empty id shows the anonymous text; otherwise the id is filled into the
        // client text.
        setMessage(TextUtils.isEmpty(clientId) ? getString(R.string.chat_anonymous)
                : getString(R.string.chat_client, clientId));
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {
    }
}
