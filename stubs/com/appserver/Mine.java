// Stands in for the app server's mine-tab endpoints: the menu rows (user/menu), the phone-code login
// (user/sendSms, user/phoneLogin), the password login (user/accountLogin) and the password change (user/password).
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/** The mine tab's menu, the login codes sent to phones, password logins and changes (the users are AppServer's). */
public final class Mine {
    /** The menu rows, in order: sku, title, the route the row opens, whether it needs a signed-in user. */
    public final List<Map<String, Object>> menu = Collections.synchronizedList(new ArrayList<>());
    /** The last code sent to each phone ("zone phone"); logging in with it uses it up. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AppServer server;
    private final Random random = new Random();

    Mine(AppServer server) {
        this.server = server;
        String[][] rows = {
            {"history", "观看历史", "video/history", ""}, {"favor", "我的收藏", "video/favor", "login"},
            {"download", "我的下载", "video/download", ""}, {"subscribe", "我的预约", "video/subscribe", "login"},
            {"account", "设置账号", "user/account", "login"}, {"bind_email", "绑定邮箱", "user/bind_email", "login"},
            {"bind_phone", "绑定手机", "user/bind_phone", "login"}, {"mod_pwd", "修改密码", "user/mod_pwd", "login"},
            {"login_code", "登录码", "user/login_code", "login"}, {"invite", "邀请好友", "user/invite", "login"},
            {"security", "钱包安全码", "sb/security_setting", "login"}, {"trade", "提现", "sb/trade", "login"},
            {"usdt", "添加USDT地址", "sb/trade_usdt?op=add", "login"}, {"accelerate", "加速", "user/accelerate", ""},
            {"app_center", "应用中心", "user/app_center", ""}, {"kefu", "客服", "sb/kefu", ""},
            {"feedback", "意见反馈", "main/feedback", ""},
            {"setting", "设置", "main/setting", ""},
        };
        for (String[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sku", row[0]);
            item.put("title", row[1]);
            item.put("url", row[2]);
            item.put("login", !row[3].isEmpty());
            this.menu.add(item);
        }
    }

    /** The reply to a mine-tab request, or null when path is none of these. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        String phone = query.getOrDefault("zone", "") + " " + query.getOrDefault("phone", "").trim();
        switch (path) {
            case "user/menu":
                return AppServer.envelope(AppServer.CODE_OK, "", new ArrayList<>(this.menu));
            case "user/sendSms":
                if (!phone.matches("\\+\\d+ \\d{5,}")) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "手机号错误", null);
                }
                this.smsCodes.put(phone, String.format("%06d", this.random.nextInt(1_000_000)));
                return AppServer.envelope(AppServer.CODE_OK, "", null);
            case "user/phoneLogin": {
                String code = this.smsCodes.get(phone);
                if (code == null || !code.equals(query.get("code"))) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "验证码错误", null);
                }
                this.smsCodes.remove(phone);
                String number = phone.substring(phone.indexOf(' ') + 1);
                String token = null;
                synchronized (this.server.users) {
                    for (Map.Entry<String, AppServer.User> entry : this.server.users.entrySet()) {
                        if (number.equals(entry.getValue().phone)) {
                            token = entry.getKey();
                        }
                    }
                    if (token == null) {
                        token = this.server.addUser("用户" + number.substring(number.length() - 4));
                        this.server.users.get(token).phone = number;
                    }
                }
                Map<String, Object> me = AppServer.me(this.server.users.get(token));
                me.put("token", token);
                return AppServer.envelope(AppServer.CODE_OK, "", me);
            }
            case "user/accountLogin": {
                String account = query.getOrDefault("account", "").trim();
                for (Map.Entry<String, AppServer.User> entry : this.server.users.entrySet()) {
                    AppServer.User found = entry.getValue();
                    if (!account.isEmpty() && account.equals(found.account) && found.password.equals(query.get("password"))) {
                        Map<String, Object> me = AppServer.me(found);
                        me.put("token", entry.getKey());
                        return AppServer.envelope(AppServer.CODE_OK, "", me);
                    }
                }
                return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "账号或密码错误", null);
            }
            case "user/password": {
                if (user == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
                }
                String password = query.getOrDefault("password", "");
                if (!user.password.equals(query.getOrDefault("old", ""))) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "原密码错误", null);
                }
                if (password.length() < 6) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "密码至少6位", null);
                }
                user.password = password;
                return AppServer.envelope(AppServer.CODE_OK, "", true);
            }
            default:
                return null;
        }
    }
}
