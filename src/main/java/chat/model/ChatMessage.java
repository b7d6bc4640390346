/*
 * Mutable model for one chat message: its type, sender details, text or media, file and image
 * references, timing and delivery state. The constructor records the type and creation time and
 * marks the message enabled. The local id defaults to the construction time in milliseconds, and
 * equality is decided by that local id alone. Everything else is set afterwards through setters
 * and read through matching getters.
 */
package chat.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public class ChatMessage {
    /**
     * Arrays.asList gives a fixed-size list: its elements can be replaced, but adding or removing
     * them throws.
     */
    public static final List<String> KNOWN_TYPES = Arrays.asList(
            "message", "evaluate", "redirect", "reply", "menu", "queueing", "manual_redirect");

    private String cType;// 类型

    /**
     * Initialized from the static ARRIVED constant; its textual position below does not matter,
     * because static finals are set before any instance field.
     */
    private String arrived = ARRIVED;
    private boolean enabled;// 是否有效消息
    /**
     * Serves as the local id (see setLocalId and getLocalId). Two messages built in the same
     * millisecond start with the same value, so they compare equal until one of them is
     * reassigned.
     */
    private long time = System.currentTimeMillis();
    private long sendTime;
    private long receiveTime;
    private long size;// 消息大小
    private long created;
    private int state;// 消息状态
    private String id;// 消息id
    private String nickname;// 昵称
    private String avatar;// 头像
    private String text;// 消息
    private String media;// 媒体
    private String senderType;// 发送者类型
    private String fileName;// 如果是文件的话
    private String sessionId;// session id
    private boolean revoked;// 撤回
    private String location;
    private String imageUrl;
    private String thumbUrl;
    private static final String ARRIVED = "arrived";

    /**
     * Delegates with type "text", so a default message still gets a creation time and is enabled.
     */
    public ChatMessage() {
        this("text");
    }

    public ChatMessage(String cType) {
        this.cType = cType;
        // created and time each read the clock separately, so the two values can differ by a
        // millisecond or more.
        this.created = System.currentTimeMillis();
        this.enabled = true;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMedia(String media) {
        this.media = media;
    }


    public void setType(String type) {
        this.cType = type;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setCreateTime(long createTime) {
        this.created = createTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    /**
     * Overwrites the identity that equals uses; changing it while the message sits in a collection
     * changes which entries it matches.
     */
    public void setLocalId(long localId) {
        this.time = localId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setArrival(String arrival) {
        this.arrived = arrival;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String ThumbUrl) {
        this.thumbUrl = ThumbUrl;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public String getMedia() {
        return media;
    }


    public String getType() {
        return cType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getCreateTime() {
        return created;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSenderType() {
        return senderType;
    }

    public long getLocalId() {
        return time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public String getArrival() {
        return this.arrived;
    }

    public String getLocation() {
        return location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isRevoked() {
        return revoked;
    }

    /**
     * TextUtils.equals is null-safe, so a null nickname gives false rather than an exception. The
     * match is case-sensitive: "bot" returns true, "Bot" returns false.
     */
    public boolean isBot() {
        return TextUtils.equals("bot", getNickname());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Only the local id is compared; type, text and server id are ignored. A message with id "a"
     * and one with id "b" are equal if their local ids match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ChatMessage)) return false;
        ChatMessage message = (ChatMessage) obj;
        return time == message.getLocalId();
    }
}
