// Stands in for the app's server: the wallet's security code (set with the phone check's code) and the
// USDT/TRX payout accounts that it guards (added accounts also show in the user's "sb/trade/ways" list).
package com.appserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Wallet {
    /** Each user's security code. */
    public final Map<String, String> securityCodes = new ConcurrentHashMap<>();
    /** Payout accounts by id: owner, type, cardNum. */
    public final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();

    private final Lists lists;

    Wallet(Lists lists) {
        this.lists = lists;
    }

    /** The reply to one wallet request, or null when path is not one of them. */
    Object route(String path, Map<String, String> q, AppServer.User user) {
        if (!path.equals("sb/security/setCode") && !path.startsWith("sb/trade/account")) {
            return null;
        }
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        String code = q.getOrDefault("code", "");
        Map<String, Object> account = this.accounts.get(q.getOrDefault("id", ""));
        if (account != null && !user.id.equals(account.get("owner"))) {
            account = null;
        }
        switch (path) {
            case "sb/security/setCode":
                if (!code.matches("\\d{6}")) {
                    return bad("安全码须为6位数字");
                }
                String phoneCode = this.lists.phoneCodes.get(user.id);
                if (phoneCode == null || !phoneCode.equals(q.get("phoneCode"))) {
                    return bad("手机验证码错误");
                }
                this.lists.phoneCodes.remove(user.id);
                this.securityCodes.put(user.id, code);
                return AppServer.envelope(AppServer.CODE_OK, "", true);
            case "sb/trade/account":
                return account == null ? bad("no such account") : AppServer.envelope(AppServer.CODE_OK, "", view(account));
            case "sb/trade/account/add":
            case "sb/trade/account/update":
                if (!code.equals(this.securityCodes.get(user.id))) {
                    return bad("安全码错误");
                }
                String cardNum = q.getOrDefault("cardNum", "").trim();
                if (cardNum.isEmpty()) {
                    return bad("地址不能为空");
                }
                if (path.endsWith("update")) {
                    if (account == null) {
                        return bad("no such account");
                    }
                    account.put("cardNum", cardNum);
                    return AppServer.envelope(AppServer.CODE_OK, "", true);
                }
                String id = "acc" + (this.accounts.size() + 1);
                account = new ConcurrentHashMap<>();
                account.put("id", id);
                account.put("owner", user.id);
                account.put("type", q.getOrDefault("type", ""));
                account.put("cardNum", cardNum);
                this.accounts.put(id, account);
                this.lists.addFor(user.id, "sb/trade/ways", Lists.row(id, "USDT/TRX", cardNum, "", "sb/trade_usdt?op=edit&tradeAccountId=" + id));
                return AppServer.envelope(AppServer.CODE_OK, "", true);
            default:
                return null;
        }
    }

    private static Object bad(String msg) {
        return AppServer.envelope(AppServer.CODE_BAD_REQUEST, msg, null);
    }

    private static Map<String, Object> view(Map<String, Object> account) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", account.get("id"));
        v.put("cardNum", account.get("cardNum"));
        v.put("canEdit", true);
        v.put("editWarningText", "");
        return v;
    }
}
