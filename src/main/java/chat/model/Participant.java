/*
 * Mutable profile of a chat participant: name, nickname, avatar, presence, department, rank and
 * several free-form text attributes. Values are filled in field by field through setters, and only
 * some fields have getters here. The only derived value is isBot, which reads the type field.
 */
package chat.model;

import android.text.TextUtils;

/**
 * 参与者信息
 */
public class Participant {
    /**
     * A plain int that defaults to 0; this class applies no ordering with it.
     */
    private int rank;
    private String name;// 名称
    private String avatar;// 头像
    /**
     * Stored as a raw long with no unit conversion here; it defaults to 0.
     */
    private long lastActive;// 最近活跃
    private String nickname;// 昵称
    /**
     * Defaults to false until setOnline is called.
     */
    private boolean online;// 在线状态
    private String department;// 部门
    private String type;// 类型，如bot
    private String group;
    private String sign;
    private String extra;
    private String tag;
    private String title;
    private String position;
    private String code;
    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDepartment() {
        return department;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }


    public boolean isOnline() {
        return online;
    }

    /**
     * Case-sensitive and null-safe: a type of "bot" gives true, while null or "BOT" gives false.
     * ChatMessage.isBot tests the nickname instead, whereas this method tests the type field.
     */
    public boolean isBot() {
        return TextUtils.equals("bot", type);
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
