package com.c.data;

/**
 * The signed-in user as the server returns it.
 */
public class Me {
    private String id = "";
    private String nickname = "";
    private String avatarPath = "";
    private String phone = "";
    private boolean bindPhone;

    public Me() {
    }

    public Me(String id, String nickname, String phone, boolean bindPhone) {
        this.id = id;
        this.nickname = nickname;
        this.phone = phone;
        this.bindPhone = bindPhone;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getAvatarPath() {
        return avatarPath == null ? "" : avatarPath;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }
}
