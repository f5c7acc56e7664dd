// Stands in for the app server's redeem codes (user/redeemCode): each code it keeps is used once.
package com.appserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The redeem codes and who redeemed them (the users are AppServer's). */
public final class Redeem {
    /** Each code, with the id of the user who redeemed it ("" while unused). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();

    /** The reply to a redeem request, or null when path is not user/redeemCode. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        if (!path.equals("user/redeemCode")) {
            return null;
        }
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        String code = query.getOrDefault("code", "").trim();
        if (this.codes.replace(code, "", user.id)) {
            return AppServer.envelope(AppServer.CODE_OK, "", true);
        }
        return AppServer.envelope(AppServer.CODE_BAD_REQUEST, this.codes.containsKey(code) ? "兑换码已使用" : "兑换码无效", false);
    }
}
