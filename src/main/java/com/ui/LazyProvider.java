/*
 * Serves many unrelated objects from one Function0. The constructor stores an int, and each
 * invoke() switches on it to return a named key-value store, a configured HTTP client, a
 * header-style string, a list adapter, an HTML snippet, a random number or the unit value. Nothing
 * is cached here, so every call builds a fresh object unless the caller keeps the result. Callers
 * cast the returned Object to what their case yields, so a wrong id shows up later as a wrong type
 * and not as an error here. Ids above 28 or below 0 fall to the default.
 */
package com.ui;

import android.content.Context;
import android.text.TextUtils;

import com.c.data.Me;
import com.c.data.XuSimpleNullResult;
import com.net.ServiceFactory;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;
import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.util.SimpleGameList;
import com.solrenix.film.sb.util.SimpleVoucherList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.Arrays;
import java.util.NoSuchElementException;

// Zero-argument provider; caseId selects what is produced.
public final class LazyProvider implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public LazyProvider(int i) {
        caseId = i;
    }

    @Override
    public final Object invoke() {
        // Empty-string fallback returned by cases 15 and 16 when no asset text or tag is produced.
        Object text = "";
        // System DNS resolver, used by cases 5 and 23 whenever AppDns.dns is null.
        okhttp3.Dns fallback = okhttp3.Dns.SYSTEM;
        // Receives the response body in case 11 and the asset text in case 15. It stays null when
        // the call or the read fails.
        Object value = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Cases 0, 1, 2, 19, 20, 24 and 25 do no work and return the unit value.
        switch (caseId) {
            case 0:
                {
                    return unit;
                }
            case 1:
                {
                    return unit;
                }
            case 2:
                {
                    return unit;
                }
            case 3:
                // Only logs; the returned unit is the result.
                com.app.StartupLog.info("dbClean init");
                return unit;
            case 4:
                // Each MMKV id names a separate persisted store. Cases 4, 6 and 26 differ only in
                // that id, and case 7 returns the process-wide default store.
                return MMKV.mmkvWithID("domains");
            case 5:
                {
                    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                    // Bypasses any system proxy, so requests go direct; case 23 leaves the proxy
                    // setting unchanged.
                    builder.proxy(Proxy.NO_PROXY);
                    okhttp3.Dns configured = com.httputil.AppDns.dns;
                    // AppDns.dns is read at call time, so a resolver set later affects only
                    // clients built after it.
                    builder.dns(configured != null ? configured : fallback);
                    com.httputil.HttpHelpers.applyClientDefaults(builder);
                    return new com.net.AppOkHttpClient(builder);
                }
            case 6:
                return MMKV.mmkvWithID("groups");
            case 7:
                return MMKV.defaultMMKV();
            case 8:
                {
                    // cookie string with random nonce and token parts
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    // Joins fixed cookie fields with two random alphanumeric parts, 21 and 124
                    // characters long, drawn from the default Random, so each call yields a
                    // different string.
                    return com.strings.StringConcat.concat("IsDouyinActive=false;__ac_nonce=", com.httputil.HttpHelpers.randomAlphanumeric(random, 21),
                            ";douyin.com;device_web_cpu_core=10;device_web_memory_size=-1;msToken=",
                            com.httputil.HttpHelpers.randomAlphanumeric(random, 124));
                }
            case 9:
                {
                    // Shuffling the fixed list of ten desktop user-agent strings and taking the
                    // first picks one at random. The list is never empty, so first() cannot throw.
                    return kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.shuffled(kotlin.collections.ArraysKt.asList(new String[]{"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Firefox/96.0 Gecko/20100101 Firefox/96.0",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Edge/96.0.1054.62 Chrome/96.0.1054.62 Safari/537.36 Edg/96.0.1054.62",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Opera/85.0.4342.0 Chrome/85.0.4342.0 Safari/537.36 OPR/85.0.4342.0",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Brave/1.28.105 Chrome/1.28.105 Safari/537.36",
                            "Mozilla/5.0 (Windows NT 11.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36",
                            "Mozilla/5.0 (Windows NT 11.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Firefox/96.0 Gecko/20100101 Firefox/96.0",
                            "Mozilla/5.0 (Windows NT 11.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Edge/96.0.1054.62 Chrome/96.0.1054.62 Safari/537.36 Edg/96.0.1054.62",
                            "Mozilla/5.0 (Windows NT 11.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Opera/85.0.4342.0 Chrome/85.0.4342.0 Safari/537.36 OPR/85.0.4342.0",
                            "Mozilla/5.0 (Windows NT 11.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Brave/1.28.105 Chrome/1.28.105 Safari/537.36"})));
                }
            case 10:
                // Does nothing; the break leads to the unit return at the end.
                break;
            case 11:
                {
                    // execute() runs the user-info request synchronously, so this case blocks the
                    // calling thread until the response or a failure arrives.
                    retrofit2.Call<XuSimpleNullResult<Me>> call = ServiceFactory.create(com.user.UserInfoApi.class).getUserInfo();
                    try {
                        value = call.execute().body();
                    } catch (Throwable e) {
                        // Any failure from execute() or body() is wrapped and discarded. The value
                        // then stays null and the user update below is skipped.
                        kotlin.ResultKt.createFailure(e);
                    }
                    XuSimpleNullResult result = (XuSimpleNullResult) value;
                    // Only a non-null, successful result updates the stored user. checkNotNull
                    // throws if a success carries null data.
                    if (result != null && result.isSuccess()) {
                        Object data = result.getData();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        com.user.UserManager.updateUser((Me) data);
                    }
                    // Set whether or not the fetch succeeded, so it records that the attempt ran,
                    // not that it worked.
                    com.account.StartupUserRefresh.hasRun = true;
                    break;
                }
            case 12:
                {
                    // Cases 12, 13 and 14 and the default branch each build a new adapter over the
                    // full FeedRowTypes set.
                    com.rvtype.RowType[] binders = com.adapter.FeedRowTypes.all();
                    return new com.adapter.RowTypesAdapter(binders);
                }
            case 13:
                {
                    com.rvtype.RowType[] binders = com.adapter.FeedRowTypes.all();
                    return new com.adapter.RowTypesAdapter(binders);
                }
            case 14:
                {
                    com.rvtype.RowType[] binders = com.adapter.FeedRowTypes.all();
                    return new com.adapter.RowTypesAdapter(binders);
                }
            case 15:
                {
                    Context context = com.app.CurrentApplication.context();
                    try {
                        // An IOException from open() or readText() is printed and leaves value
                        // null, so the empty string is returned instead.
                        InputStream stream = context.getResources().getAssets().open("www/tmp_art.html");
                        value = com.app.WebAssets.readText(stream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return value != null ? value : text;
                }
            case 16:
                {
                    String path = com.app.WebAssets.path("css-art.css");
                    String href;
                    if (!TextUtils.isEmpty(path) && new File(path).length() != 0L) {
                        href = "file://".concat(path);
                    } else {
                        href = "file:///android_asset/www/css-art.css";
                    }
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(href)) {
                        builder.append(String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />",
                                Arrays.copyOf(new Object[]{href}, 1)));
                    }
                    if (!TextUtils.isEmpty(builder.toString())) {
                        text = builder.toString();
                    }
                    return text;
                }
            case 17:
                {
                    // Same file-or-asset choice as case 16, for js-art.js, but it yields a script
                    // tag in place of a link tag.
                    String path = com.app.WebAssets.path("js-art.js");
                    String src;
                    if (!TextUtils.isEmpty(path) && new File(path).length() != 0L) {
                        src = "file://".concat(path);
                    } else {
                        src = "file:///android_asset/www/js-art.js";
                    }
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(src)) {
                        builder.append(String.format(" <script src=\"%s\"></script>",
                                Arrays.copyOf(new Object[]{src}, 1)));
                    }
                    return builder.toString();
                }
            case 18:
                {
                    Class<ThreadCommentReply> itemClass = ThreadCommentReply.class;
                    Class<CommentReplySubView> viewClass = CommentReplySubView.class;
                    // One row type: each ThreadCommentReply is shown by a CommentReplySubView
                    // created through the thread CommentItemView's Creator.
                    CommentItemView.Creator creator = new CommentItemView.Creator();
                    com.rvtype.ViewRowType binder = new com.rvtype.ViewRowType(itemClass, viewClass, creator);
                    return new com.adapter.SingleRowTypeAdapter(binder);
                }
            case 19:
                {
                    return unit;
                }
            case 20:
                {
                    return unit;
                }
            case 21:
                {
                    // IntRange(1, 5) includes both ends, so the boxed result is one of 1, 2, 3, 4
                    // or 5. An IllegalArgumentException from an empty range would be rethrown as
                    // NoSuchElementException.
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 5);
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    int picked;
                    try {
                        picked = kotlin.ranges.RangesKt.random(range, random);
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        throw new NoSuchElementException(message);
                    }
                    return picked;
                }
            case 22:
                // Returns a new iCX instance on every call.
                return new com.chx.iCX();
            case 23:
                {
                    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                    okhttp3.Dns configured = com.httputil.AppDns.dns;
                    builder.dns(configured != null ? configured : fallback);
                    com.httputil.HttpHelpers.applyClientDefaults(builder);
                    // Unlike case 5, this client keeps the default proxy setting and adds two
                    // AppRequestInterceptor instances, built with 4 and 5, as network
                    // interceptors. OkHttp runs them in the order they were added.
                    com.interceptor.AppRequestInterceptor interceptor = new com.interceptor.AppRequestInterceptor(4);
                    java.util.List interceptors = builder.networkInterceptors();
                    interceptors.add(interceptor);
                    interceptors.add(new com.interceptor.AppRequestInterceptor(5));
                    return new com.net.AppOkHttpClient(builder);
                }
            case 24:
                {
                    return unit;
                }
            case 25:
                {
                    return unit;
                }
            case 26:
                return MMKV.mmkvWithID("gameConfig");
            case 27:
                {
                    Class<ItemGame> itemClass = ItemGame.class;
                    int layoutId = R.layout.item_game;
                    // Binds each ItemGame to the item_game layout. The voucher case below follows
                    // the same pattern with its own layout and binder.
                    SimpleGameList.Binder binder = new SimpleGameList.Binder(null, 4);
                    com.rvtype.LayoutRowType itemBinder = new com.rvtype.LayoutRowType(itemClass, layoutId, binder);
                    return new com.adapter.SingleRowTypeAdapter(itemBinder);
                }
            case 28:
                {
                    Class<ItemVoucher> itemClass = ItemVoucher.class;
                    int layoutId = R.layout.item_trade_voucher;
                    SimpleVoucherList.Binder binder = new SimpleVoucherList.Binder(null, 4);
                    com.rvtype.LayoutRowType itemBinder = new com.rvtype.LayoutRowType(itemClass, layoutId, binder);
                    return new com.adapter.SingleRowTypeAdapter(itemBinder);
                }
            default:
                {
                    // Any id not listed, negatives included, gets a feed adapter here.
                    com.rvtype.RowType[] binders = com.adapter.FeedRowTypes.all();
                    return new com.adapter.RowTypesAdapter(binders);
                }
        }
        // Reached only by cases 10 and 11, which break out of the switch.
        return unit;
    }
}
