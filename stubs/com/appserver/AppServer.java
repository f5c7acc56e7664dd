// Stands in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that answers the ApiService endpoints from data it keeps. Start it, then set
// the system property app.baseUrl to baseUrl() so that the app's requests come here.
package com.appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The server stand-in. Replies use the app's envelope {"code":0,"msg":"","data":...} (code 0 is
 * success), except v4/config/appInit.capi, whose body is the bare config. A request is signed in when
 * it carries a token the server issued (header "token", or "Authorization: Bearer TOKEN").
 */
public final class AppServer implements AutoCloseable {
    /** The system property that points the app's base URL at a server. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    public static final int CODE_OK = 0;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NOT_SIGNED_IN = 401;
    public static final int CODE_NOT_FOUND = 404;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /** The app's start-up settings (appInit). */
    public final Map<String, String> config = new ConcurrentHashMap<>();
    /** Users by the token issued to them. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Published builds, newest last. */
    public final List<Release> releases = Collections.synchronizedList(new ArrayList<>());
    /** Click counts by stats-click id (app/statsClickLog). */
    public final Map<String, Integer> clickCounts = new ConcurrentHashMap<>();
    /** Play-online reports (app/playOnlineLog), oldest first. */
    public final List<Map<String, String>> playLogs = Collections.synchronizedList(new ArrayList<>());
    /** Feedback sent from the feedback page (feedback/submit), oldest first: the form's fields. */
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Download reports (vod/downloadLog), oldest first. */
    public final List<JsonElement> downloadLogs = Collections.synchronizedList(new ArrayList<>());
    /** Phone zone codes offered when binding a phone (user/zoneCodes, a plain list). */
    public final List<String> zoneCodes = Collections.synchronizedList(new ArrayList<>(Arrays.asList("+86", "+852", "+853", "+886")));
    /** App-center groups (app/center.capi). */
    public final List<Map<String, Object>> appCenter = Collections.synchronizedList(new ArrayList<>());
    /** The short videos' comments (video/comments, video/comment/...). */
    public final VideoComments videoComments = new VideoComments();
    /** The short videos (video/list, video/feed, video/detail, likes, favourites, reports, progress). */
    public final ShortVideos shortVideos = new ShortVideos(this.videoComments);
    /** The plain paged lists (games, cinemas, topics, each user's wallet and shelf lists). */
    public final Lists lists = new Lists(this.shortVideos);
    public final Wallet wallet = new Wallet(this.lists);
    /** The VODs (vod/detail, favourites, subscriptions, danmaku, feedback), page stats and the TV link. */
    public final Vods vods = new Vods(this.lists);
    /** The VOD search: titles, categories, hot words (vod/search...). */
    public final VodSearch vodSearch = new VodSearch();
    /** The history screen's list and deletes, the plays that fill it, and the feed pages (vod/history/..., vod/page). */
    public final VodHistory vodHistory = new VodHistory(this.lists, this.vods, this.vodSearch);
    /** E-mail login codes, avatars and nicknames (user/sendCode, user/emailLogin, user/avatar...). */
    public final Accounts accounts = new Accounts(this);
    /** The home and discover tabs: tab strips, tag strips and the pages' blocks (home/..., discover/...). */
    public final Home home = new Home();
    /** The ad placements (v4/config/appMarketing.capi). */
    public final Marketing marketing = new Marketing();
    /** The VOD reviews' likes, replies and deletes (vod/review/...). */
    public final VodReviews vodReviews = new VodReviews(this.vods, this.users);
    /** The redeem codes (user/redeemCode). */
    public final Redeem redeem = new Redeem();
    /** The mine tab's menu and the phone-code login (user/menu, user/sendSms, user/phoneLogin). */
    public final Mine mine = new Mine(this);
    /** The downloads served, and each request's query and headers (files/NAME). */
    public final Files files = new Files();
    /** The video and live tabs' strips, the cinemas' sources and the threads. */
    public final MainTabs mainTabs = new MainTabs();
    /** The comments of cinemas, threads and articles, comments' replies, and the articles. */
    public final Discussions discussions = new Discussions(this.videoComments);
    /** Every request seen, as "METHOD path", oldest first. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** A signed-in user of the server. */
    public static final class User {
        public final String id;
        public String nickname;
        public String phone = "";
        public String email = "";
        public String avatarPath = "";
        public String avatarGroup = "";
        /** The account name the user registered or set (user/register, user/account). */
        public String account = "";
        /** The password the user registered or changed to (user/register, user/password). */
        public String password = "";
        public int teenMode;
        /** The game-reward task types already rewarded. */
        public final List<String> rewarded = new ArrayList<>();
        /** The TV-login codes this user scanned. */
        public final List<String> tvLogins = new ArrayList<>();

        User(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    /** A published build of the app. */
    public static final class Release {
        public final String channel;
        public final String os;
        public final String version;
        public final String content;
        public final String url;
        public final boolean force;

        public Release(String channel, String os, String version, String content, String url, boolean force) {
            this.channel = channel;
            this.os = os;
            this.version = version;
            this.content = content;
            this.url = url;
            this.force = force;
        }
    }

    private AppServer(int port) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.setExecutor(Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        }));
        this.http.createContext("/", this::handle);
        this.config.put("cdnUrl", baseUrl());
        this.config.put("minVersion", "1.0.0");
        this.config.put("announcement", "");
    }

    /** Starts a server on 127.0.0.1:port (0: any free port). */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    /** The address the app's base URL is set to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.http.getAddress().getPort() + "/";
    }

    /** Issues a token for a new user named nickname. */
    public String addUser(String nickname) {
        String token = UUID.randomUUID().toString().replace("-", "");
        this.users.put(token, new User(String.valueOf(this.users.size() + 1), nickname));
        return token;
    }

    /** Fills the server with a small sample catalogue (what README's start shows). */
    public void sample() {
        this.home.sample(this.vods, this.lists);
        this.mainTabs.sample(this);
    }

    @Override
    public void close() {
        this.http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            this.requests.add(method + " " + path);
            if (this.files.handle(exchange, method, path)) {
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String device = exchange.getRequestHeaders().getFirst("deviceId");
            if (device != null) {
                query.putIfAbsent("deviceId", device);
            }
            String body = readBody(exchange);
            if ("POST".equals(method) && isForm(exchange)) {
                query.putAll(parseForm(body));
            }
            User user = this.users.get(token(exchange));
            Object reply = route(method, path, query, body, user);
            if (reply == null) {
                send(exchange, 404, envelope(CODE_NOT_FOUND, "no such endpoint: " + path, null));
            } else {
                send(exchange, 200, reply);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /** The reply to one request, or null when no endpoint has that path. */
    private Object route(String method, String path, Map<String, String> query, String body, User user) {
        if (path.startsWith("vod/search")) {
            return this.vodSearch.route(path, query);
        }
        if (path.startsWith("vod/history/") || path.equals("vod/page")) {
            return this.vodHistory.route(path, query, user);
        }
        if (path.startsWith("home/") || path.startsWith("discover/")) {
            return this.home.route(path, query);
        }
        if (path.startsWith("vod/review")) {
            return this.vodReviews.route(path, query, user);
        }
        if (path.equals("v4/config/appMarketing.capi")) {
            return this.marketing.config();
        }
        Object discussed = this.discussions.route(path, query, user);
        if (discussed != null) {
            return discussed;
        }
        if (path.startsWith("video/comment")) {
            return this.videoComments.route(path, query, user);
        }
        Object reply = this.shortVideos.route(path, query, user);
        if (reply == null) {
            reply = this.lists.route(path, query, user);
        }
        if (reply == null) {
            reply = this.vods.route(path, query, user);
        }
        if (reply == null) {
            reply = this.accounts.route(path, query, user);
        }
        if (reply == null) {
            reply = this.wallet.route(path, query, user);
        }
        if (reply == null) {
            reply = this.mainTabs.route(path, query);
        }
        if (reply == null) {
            reply = this.mine.route(path, query, user);
        }
        if (reply == null) {
            reply = this.redeem.route(path, query, user);
        }
        if (reply != null) {
            return reply;
        }
        switch (path) {
            case "v4/config/appInit.capi": {
                Map<String, Object> init = new LinkedHashMap<>();
                init.put("config", new LinkedHashMap<>(this.config));
                return init;
            }
            case "user/info":
                return user == null ? notSignedIn() : ok(me(user));
            case "user/register": {
                String account = query.getOrDefault("account", "").trim();
                String password = query.getOrDefault("password", "");
                if (account.isEmpty() || password.isEmpty()) {
                    return envelope(CODE_BAD_REQUEST, "请输入账号和密码", null);
                }
                synchronized (this.users) {
                    if (accountTaken(account, null)) {
                        return envelope(CODE_BAD_REQUEST, "账号已存在", null);
                    }
                    String token = addUser(account);
                    User created = this.users.get(token);
                    created.account = account;
                    created.password = password;
                    Map<String, Object> registered = new LinkedHashMap<>();
                    registered.put("token", token);
                    registered.put("user", me(created));
                    return ok(registered);
                }
            }
            case "user/account": {
                if (user == null) {
                    return notSignedIn();
                }
                String account = query.getOrDefault("account", "").trim();
                if (account.isEmpty()) {
                    return envelope(CODE_BAD_REQUEST, "请输入账号", null);
                }
                synchronized (this.users) {
                    if (accountTaken(account, user)) {
                        return envelope(CODE_BAD_REQUEST, "账号已存在", null);
                    }
                    user.account = account;
                }
                return ok(me(user));
            }
            case "user/teenMode": {
                if (user == null) {
                    return notSignedIn();
                }
                String status = query.get("status");
                if (!"0".equals(status) && !"1".equals(status)) {
                    return envelope(CODE_BAD_REQUEST, "status must be 0 or 1", null);
                }
                user.teenMode = Integer.parseInt(status);
                return ok(me(user));
            }
            case "app/statsClickLog": {
                String id = query.get("statsClickId");
                if (id == null || id.isEmpty()) {
                    return envelope(CODE_BAD_REQUEST, "statsClickId missing", null);
                }
                this.clickCounts.merge(id, 1, Integer::sum);
                return ok(true);
            }
            case "app/playOnlineLog":
                this.playLogs.add(new LinkedHashMap<>(query));
                this.vodHistory.played(user, query);
                return ok(true);
            case "feedback/submit":
                if (query.getOrDefault("content", "").trim().isEmpty()) {
                    return envelope(CODE_BAD_REQUEST, "请输入反馈内容", false);
                }
                this.feedback.add(new LinkedHashMap<>(query));
                return envelope(CODE_OK, "感谢您的反馈", true);
            case "vod/downloadLog":
                this.downloadLogs.add(this.gson.fromJson(body.isEmpty() ? "{}" : body, JsonElement.class));
                return ok(true);
            case "app/download":
                return ok(newestRelease(query.get("appChannel"), query.get("appOs"), query.get("version")));
            case "user/zoneCodes":
                return new ArrayList<>(this.zoneCodes);
            case "app/center.capi":
                return ok(new ArrayList<>(this.appCenter));
            case "app/accelerate.capi": {
                Map<String, Object> accelerate = new LinkedHashMap<>();
                accelerate.put("countdown", Long.parseLong(this.config.getOrDefault("accelerateCountdown", "0")));
                return ok(accelerate);
            }
            case "game/tip": {
                // The tip offers its task's reward; a user who got it is offered no tip.
                String task = this.config.getOrDefault("gameTipTask", "");
                boolean rewarded = user != null && !task.isEmpty() && user.rewarded.contains(task);
                Map<String, Object> tip = new LinkedHashMap<>();
                tip.put("title", this.config.getOrDefault("gameTipTitle", ""));
                tip.put("content", rewarded ? "" : this.config.getOrDefault("gameTipContent", ""));
                tip.put("taskType", task);
                return ok(tip);
            }
            case "game/reward": {
                if (user == null) {
                    return notSignedIn();
                }
                String taskType = query.get("taskType");
                synchronized (user) {
                    if (user.rewarded.contains(taskType)) {
                        return envelope(CODE_BAD_REQUEST, "already rewarded", false);
                    }
                    user.rewarded.add(taskType);
                }
                return ok(true);
            }
            case "app/tvQrLogin": {
                if (user == null) {
                    return notSignedIn();
                }
                synchronized (user) {
                    user.tvLogins.add(query.getOrDefault("qrData", ""));
                }
                return ok(true);
            }
            default:
                return null;
        }
    }

    /** Whether a user other than self (null: any user) has account. */
    private boolean accountTaken(String account, User self) {
        return this.users.values().stream().anyMatch(other -> other != self && account.equals(other.account));
    }

    /** The newest build for channel and os, when it is newer than version; null data otherwise. */
    private Release newestRelease(String channel, String os, String version) {
        Release newest = null;
        synchronized (this.releases) {
            for (Release release : this.releases) {
                if (release.channel.equals(channel) && release.os.equals(os)
                        && (newest == null || compareVersions(release.version, newest.version) > 0)) {
                    newest = release;
                }
            }
        }
        return newest != null && compareVersions(newest.version, version == null ? "" : version) > 0 ? newest : null;
    }

    /** Compares dotted version numbers part by part. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseOrZero(left[i]) : 0;
            int r = i < right.length ? parseOrZero(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parseOrZero(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> me(User user) {
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("id", user.id);
        me.put("nickname", user.nickname);
        me.put("avatarPath", user.avatarPath);
        me.put("avatarGroup", user.avatarGroup);
        me.put("email", user.email);
        me.put("phone", user.phone);
        me.put("bindPhone", !user.phone.isEmpty());
        me.put("signState", 1);
        me.put("teenMode", user.teenMode);
        return me;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(CODE_OK, "", data);
    }

    private static Map<String, Object> notSignedIn() {
        return envelope(CODE_NOT_SIGNED_IN, "not signed in", null);
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if ((token == null || token.isEmpty()) && authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
        }
        return token == null ? "" : token;
    }

    private static boolean isForm(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.startsWith("application/x-www-form-urlencoded");
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] bytes = this.gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
