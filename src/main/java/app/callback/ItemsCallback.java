/*
 * Delivers a participant, a text and loaded messages, or an error via onError.
 */
package app.callback;

import chat.model.ChatMessage;
import chat.model.Participant;

import java.util.List;

public interface ItemsCallback extends BaseCallback {
    void onItemsLoaded(Participant participant, String text, List<ChatMessage> messages);
}
