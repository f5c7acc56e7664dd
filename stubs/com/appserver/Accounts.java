// Stands in for the app server's account endpoints: e-mail code login, the avatar list, avatar and nickname changes.
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/** E-mail login codes and the profile edits of signed-in users (the users are AppServer's). */
public final class Accounts {
    /** The last code sent to each e-mail (user/sendCode); logging in with it uses it up. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The avatars a user can pick (user/avatars), each with id, path and group. */
    public final List<Map<String, Object>> avatars = Collections.synchronizedList(new ArrayList<>());
    private final AppServer server;
    private final Random random = new Random();

    Accounts(AppServer server) {
        this.server = server;
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> avatar = new LinkedHashMap<>();
            avatar.put("id", "a" + i);
            avatar.put("path", "avatar/a" + i + ".png");
            avatar.put("group", i <= 2 ? "boy" : "girl");
            this.avatars.add(avatar);
        }
    }

    /** The reply to an account request, or null when path is none of these. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        switch (path) {
            case "user/sendCode": {
                String email = query.getOrDefault("email", "");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return refused("邮箱格式错误");
                }
                this.codes.put(email, String.format("%06d", this.random.nextInt(1_000_000)));
                return AppServer.envelope(AppServer.CODE_OK, "", null);
            }
            case "user/emailLogin": {
                String email = query.getOrDefault("email", "");
                String code = this.codes.get(email);
                if (code == null || !code.equals(query.get("code"))) {
                    return refused("验证码错误");
                }
                this.codes.remove(email);
                String token = null;
                synchronized (this.server.users) {
                    for (Map.Entry<String, AppServer.User> entry : this.server.users.entrySet()) {
                        if (email.equals(entry.getValue().email)) {
                            token = entry.getKey();
                        }
                    }
                    if (token == null) {
                        token = this.server.addUser(email.substring(0, email.indexOf('@')));
                        this.server.users.get(token).email = email;
                    }
                }
                Map<String, Object> me = AppServer.me(this.server.users.get(token));
                me.put("token", token);
                return AppServer.envelope(AppServer.CODE_OK, "", me);
            }
            case "user/avatars":
                return AppServer.envelope(AppServer.CODE_OK, "", new ArrayList<>(this.avatars));
            case "user/avatar": {
                if (user == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
                }
                for (Map<String, Object> avatar : new ArrayList<>(this.avatars)) {
                    if (avatar.get("path").equals(query.get("path"))) {
                        user.avatarPath = (String) avatar.get("path");
                        user.avatarGroup = (String) avatar.get("group");
                        Map<String, Object> edit = new LinkedHashMap<>();
                        edit.put("avatarPath", user.avatarPath);
                        edit.put("avatarGroup", user.avatarGroup);
                        return AppServer.envelope(AppServer.CODE_OK, "", edit);
                    }
                }
                return refused("没有这个头像");
            }
            case "user/nickname": {
                if (user == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
                }
                String nickname = query.getOrDefault("nickname", "").trim();
                if (nickname.isEmpty()) {
                    return refused("请输入昵称");
                }
                user.nickname = nickname;
                return AppServer.envelope(AppServer.CODE_OK, "", nickname);
            }
            default:
                return null;
        }
    }

    /** A refusal whose tip (action) carries message, as the app shows it. */
    private static Map<String, Object> refused(String message) {
        Map<String, Object> reply = AppServer.envelope(AppServer.CODE_BAD_REQUEST, message, null);
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("message", message);
        reply.put("action", action);
        return reply;
    }
}
