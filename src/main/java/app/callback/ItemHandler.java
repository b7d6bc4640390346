/*
 * Reports per-item outcome for a ChatMessage at an index; failure carries text.
 */
package app.callback;

import chat.model.ChatMessage;

public interface ItemHandler {
    void onItemFailed(ChatMessage message, int index, String text);
    void onItemDone(ChatMessage message, int index);
}
