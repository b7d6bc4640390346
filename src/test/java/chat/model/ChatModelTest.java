/*
 * Checks the plain chat model classes: which fields take part in equals, the defaults of a new
 * message, and the exact string matches behind the bot and open checks. Every object is built with
 * setters, except SessionStatus, which is given JSON objects.
 */
package chat.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatModelTest {
    @Test
    public void messagesAreEqualByLocalIdOnly() {
        ChatMessage a = new ChatMessage();
        // b is built with the constructor taking "file" and given different text, yet it still
        // equals a once the local ids match, so neither that argument nor the text takes part in
        // equality.
        ChatMessage b = new ChatMessage("file");
        a.setLocalId(1);
        b.setLocalId(1);
        b.setText("other");
        assertEquals(a, b);
        b.setLocalId(2);
        assertNotEquals(a, b);
        // A message from the no-argument constructor defaults to type "text" and arrival
        // "arrived".
        assertEquals("text", a.getType());
        assertEquals("arrived", a.getArrival());
    }

    @Test
    public void conversationsAreEqualByKeyAndId() {
        Conversation a = new Conversation();
        Conversation b = new Conversation();
        a.setId(1);
        b.setId(1);
        b.setTitle("other");
        assertEquals(a, b);
        b.setId(2);
        assertNotEquals(a, b);
    }

    @Test
    public void botChecksReadNicknameAndType() {
        ChatMessage message = new ChatMessage();
        // Setting the sender type to "bot" is not enough for a message; isBot only turns true once
        // the nickname is "bot".
        message.setSenderType("bot");
        assertFalse(message.isBot());
        message.setNickname("bot");
        assertTrue(message.isBot());
        Participant participant = new Participant();
        assertFalse(participant.isBot());
        // The participant check is case-sensitive: "Bot" fails and only "bot" passes.
        participant.setType("Bot");
        assertFalse(participant.isBot());
        participant.setType("bot");
        assertTrue(participant.isBot());
    }

    @Test
    public void openChecksNeedStatusOpen() throws Exception {
        SessionStatus status = new SessionStatus();
        assertFalse(status.isChatOpen());
        status.setChatJson(new JSONObject("{\"status\":\"open\"}"));
        // Queue status "OPEN" in capitals does not count as open, while chat status "open" does.
        status.setQueueJson(new JSONObject("{\"status\":\"OPEN\"}"));
        assertTrue(status.isChatOpen());
        assertFalse(status.isQueueOpen());
    }

}
