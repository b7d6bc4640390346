/*
 * Groups a chat session's identity (a numeric id plus a string key), its title, state and times,
 * and its message list. Two conversations are equal when both key and id match; the keys are
 * compared with Objects.equals, so two null keys count as a match.
 */
package chat.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Conversation {
    private long id;
    private String key;
    private String title;
    private int state;
    private long createTime;
    public long endTime;
    /**
     * Starts as an empty list. getMessages hands out this same list, so callers add to it
     * directly, and setMessages replaces it wholesale.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        Conversation other = (Conversation) o;
        return Objects.equals(key, other.getKey()) && id == other.getId();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
    }


}
