/*
 * Mutable chat session state: connection flags, a token, visitor identity, and one eagerly created
 * instance of each nested holder for the conversation toggle, visitor contact, current message,
 * status, agent remark and an extra key/value pair. The nested classes are inner (non-static)
 * classes, so each instance is bound to the ChatData that created it and can only be made through
 * one. The holder fields start non-null but are public, so callers can reassign them. Data goes in
 * and out only through plain setters and getters; the only logic is the lazy creation of the
 * options array.
 */
package chat.model;

import org.json.JSONArray;

public class ChatData {

    /**
     * connected and waiting are separate flags, so both, neither or either one may be true at the
     * same time.
     */
    public boolean connected;
    public boolean waiting;
    public String token;
    public String visitorId;
    public String visitorName;
    /**
     * Created at construction, so callers can write data.conversation.setEnabled(...) without a
     * null check.
     */
    public Toggle conversation = new Toggle();
    public Contact visitor = new Contact();
    public MessageDetail message = new MessageDetail();
    public Status status = new Status();
    public Remark agent = new Remark();
    public Extra extra = new Extra();

    /**
     * Wraps a single flag inside the shared ChatData graph; it starts as false until setEnabled is
     * called.
     */
    public class Toggle {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public class Contact {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public class Status {
        private boolean open;
        private String label;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public class Remark {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Generic key/value slot; both parts start as null and are set independently of each other.
     */
    public class Extra {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds one message; the timestamps are kept as strings, so nothing here parses or orders
     * them, and sent and read are independent flags.
     */
    public class MessageDetail {
        private String messageId;
        private String senderId;
        private String senderName;// 发送者名字
        private String senderAvatar;// 发送者头像
        private String text;// 文本消息内容
        private String createdAt;// 创建时间
        private String updatedAt;// 消息更改时间
        private String attachment;// 文件描述信息
        private String url;// 文件地址
        private String thumbnail;// 文件缩略图
        private String fileName;// 文件名
        /**
         * Stays null until first read; getOptions replaces a null with an empty array.
         */
        private JSONArray options;
        private boolean sent;// 消息已发送
        private boolean read;// 消息已读

        public String getUrl() {
            return url;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getFileName() {
            return fileName;
        }

        /**
         * Creates and stores an empty array on first use, so the result is never null and entries
         * added through the returned array persist. After setOptions(null), the next call again
         * yields a fresh empty array.
         */
        public JSONArray getOptions() {
            if (options == null) {
                options = new JSONArray();
            }
            return options;
        }

        public String getSenderId() {
            return senderId;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderAvatar() {
            return senderAvatar;
        }

        public String getText() {
            return text;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getAttachment() {
            return attachment;
        }

        public boolean isRead() {
            return read;
        }

        public void setSent(boolean sent) {
            this.sent = sent;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }


        public void setFileName(String fileName) {
            this.fileName = fileName;
        }


        public void setOptions(JSONArray options) {
            this.options = options;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSenderAvatar(String senderAvatar) {
            this.senderAvatar = senderAvatar;
        }

        public void setText(String text) {
            this.text = text;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }


        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

    }
}
