package com.c.data;

/** Reply of user/register: the new user's session token and details. */
public class RegisterResult {
    public String token = "";
    /**
     * Starts as an empty Me, so getUser is non-null unless the reply sends null.
     */
    public Me user = new Me();

    public String getToken() {
        return token;
    }

    public Me getUser() {
        return user;
    }
}
