/*
 * Holds session state: queue and end flags, a timestamp, and two JSON objects whose "status"
 * entries drive the open checks.
 */
package chat.model;

import org.json.JSONObject;

public class SessionStatus {
    private boolean queued;//是否需要排队
    /**
     * Both JSON objects start empty, so the open checks return false before any JSON is set.
     */
    private JSONObject chatJson = new JSONObject();
    private JSONObject queueJson = new JSONObject();
    private boolean ended;
    private long timestamp;

    public JSONObject getChatJson() {
        return chatJson;
    }

    public JSONObject getQueueJson() {
        return queueJson;
    }

    public boolean isEnded() {
        return ended;
    }

    /**
     * optString returns "" for a missing key, so an absent status counts as not open. The match is
     * exact, so "OPEN" also gives false.
     */
    public boolean isChatOpen() {
        return "open".equals(chatJson.optString("status"));
    }

    public boolean isQueueOpen() {
        return "open".equals(queueJson.optString("status"));
    }

    public boolean isQueued() {
        return queued;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public void setChatJson(JSONObject chatJson) {
        this.chatJson = chatJson;
    }

    public void setQueueJson(JSONObject queueJson) {
        this.queueJson = queueJson;
    }

    public void setQueued(boolean queued) {
        this.queued = queued;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
