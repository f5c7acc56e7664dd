/*
 * A plain holder for the user fields of a reply. Its public fields start as empty strings, false
 * or 0, so a field missing from the reply reads as that default. The getters only return the
 * fields.
 */
package com.c.data;

/** The signed-in user, as user/info returns it. */
public class Me {
    public String id = "";
    public String nickname = "";
    public String avatarPath = "";
    public String avatarGroup = "";
    public String email = "";
    public String phone = "";
    public boolean bindPhone;
    public int signState;
    public int teenMode;
    /** The session token, sent with a login reply only. */
    public String token = "";

    /**
     * Unlike StaticImage's getters, these return a field unchanged, so a field set to null comes
     * back as null.
     */
    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getAvatarGroup() {
        return avatarGroup;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public int getSignState() {
        return signState;
    }

    public int getTeenMode() {
        return teenMode;
    }
}
