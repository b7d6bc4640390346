/*
 * Delivers a list of chat messages, or an error through onError.
 */
package app.callback;

import chat.model.ChatMessage;

import java.util.List;

public interface ListCallback extends BaseCallback {
    void onListResult(List<ChatMessage> messages);
}
