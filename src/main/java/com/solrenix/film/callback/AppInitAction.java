/*
 * Builds an object or runs a one-time setup step, chosen by the integer kind, and returns
 * Unit.INSTANCE for setup steps. The objects include list adapters, key-value stores, a Base64
 * device descriptor, an HTTP client, a JSON mapper and Retrofit instances. The setup steps
 * register tabs, configure page-state visuals, load cached marketing placements and attach user
 * and event observers. Several kinds share process-wide static state: DevicePrefs keeps a
 * generated uuid, MarketingStore.placements is filled from cached JSON, and kinds 25 and 26 throw
 * unless ServiceLocator.INSTANCE already holds an OkHttpClient and a Moshi. Any unlisted kind,
 * including negatives and 29 upward, falls to the default branch.
 */
package com.solrenix.film.callback;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.adapter.BinderAdapter;
import com.adapter.SingleBinderAdapter;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.api.MarketingApi;
import com.app.AppContext;
import com.app.AppEvents;
import com.app.AppHolder;
import com.app.BinderRegistry;
import com.app.DevicePrefs;
import com.app.ObserverAdapter;
import com.user.UserManager;
import com.application.resources.R;
import com.zalvanex.ClassBinder;
import com.zalvanex.ItemBinder;
import com.c.data.Gender;
import com.c.http.BooleanAdapter;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import kotlin.collections.MapsKt;
import com.common.CommonUtils;
import kotlin.reflect.KProperty;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.locator.ServiceLocator;
import com.discover.DiscoverPage;
import com.obvara.EventChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.lornetra.CallbackLambda;
import com.home.HomePage;
import okhttp3.OkHttpClient;
import okhttp3.Dns;
import retrofit2.Retrofit;
import com.interceptors.RequestInterceptor;
import com.squareup.moshi.Moshi;
import com.jsonfactory.AdapterFactory;
import com.jsonparse.JsonParser;
import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.LiveData;
import com.live.LivePage;
import com.log.Logger;
import com.marketing.MarketingStore;
import com.netconfig.NetworkConfig;
import com.network.ApiRegistry;
import kotlin.properties.ReadWriteProperty;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.refresh.HeaderCreator;
import com.router.Router;
import com.solrenix.film.app.start.App;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentItemView;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.sb.SbPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.state.StateConfig;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.tabs.TabRegistry;
import com.tencent.mmkv.MMKV;
import com.thread.ThreadPage;
import com.video.VideoPage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Factory and init callbacks selected by kind. Each kind either builds and returns an object or
 * runs a setup step and returns Unit.INSTANCE.
 */
public final class AppInitAction implements Function0<Object> {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke and yields the
     * same kind of result on every call.
     */
    public final int kind;

    public AppInitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Used only as the androidId value in kind 4 when the platform returns no id.
        String s = "";
        // Stays null unless kind 18 parses a cached marketing payload; while it is null, the
        // placement loop is skipped.
        AppMarketingInfo info = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 9 and 22 have no side effects and just return Unit.INSTANCE.
            case 0:
                return unit;
            case 1:
                // Kinds 1 and 2 behave the same, and each call returns a new adapter rather than a
                // shared one.
                return new ItemAdapter();
            case 2:
                return new ItemAdapter();
            case 3:
                return "";
            case 4: {
                // Base64-encoded JSON describing the device
                String s1 = Build.MANUFACTURER;
                Pair p = new Pair("brand", s1);
                String s2 = Build.MODEL;
                Pair p1 = new Pair("model", s2);
                Pair p2 = new Pair("type", "phone");
                // Screen values come from Resources.getSystem() rather than an Activity. Each
                // number is turned into a string, so every value in the JSON is a string.
                String s3 = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
                Pair p3 = new Pair("resolutionX", s3);
                String s4 = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
                Pair p4 = new Pair("resolutionY", s4);
                String s5 = String.valueOf(Resources.getSystem().getConfiguration().orientation);
                Pair p5 = new Pair("orientation", s5);
                Pair p6 = new Pair("osName", "android");
                String s6 = Build.VERSION.RELEASE;
                Pair p7 = new Pair("osVersion", s6);
                String s7 = String.valueOf(Build.VERSION.SDK_INT);
                Pair p8 = new Pair("osLevel", s7);
                String[] ss = Build.SUPPORTED_ABIS;
                // ABIs are joined with commas in the platform's preference order; for example, two
                // ABIs give "arm64-v8a,armeabi-v7a".
                String s8 = TextUtils.join(",", ss);
                Pair p9 = new Pair("abi", s8);
                Context application = AppHolder.application;
                // Reading the application before it is set throws
                // UninitializedPropertyAccessException naming "application"; the following throw
                // null is never reached.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                String string = Settings.Secure.getString(application.getContentResolver(), "android_id");
                // Settings.Secure.getString can return null, so the fallback keeps androidId a
                // string.
                String s9 = string != null ? string : s;
                Pair p10 = new Pair("androidId", s9);
                DevicePrefs prefs = DevicePrefs.INSTANCE;
                KProperty[] properties = DevicePrefs.properties;
                // Index 1 must be the metadata that belongs to uuidDelegate; the same property is
                // passed to both the read and the write below.
                KProperty uuidProperty = properties[1];
                ReadWriteProperty delegate = DevicePrefs.uuidDelegate;
                String s10 = (String) delegate.getValue(prefs, uuidProperty);
                // On first use, or when the stored value is blank, a random UUID is generated and
                // persisted, so later calls report the same uuid until storage is cleared.
                if (StringsKt.isBlank(s10)) {
                    s10 = UUID.randomUUID().toString();
                    delegate.setValue(prefs, properties[1], s10);
                }
                Pair p11 = new Pair("uuid", s10);
                // The value is read at call time, so the descriptor carries whatever advertising
                // id the holder has at that moment.
                String value = AppHolder.advertisingId.getValue();
                Map map = MapsKt.mapOf(p, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11,
                        new Pair("gaid", value));
                // Thirteen pairs with distinct keys become one JSON object, which is encoded as
                // UTF-8 bytes and then as Base64. NO_WRAP keeps the result on a single line.
                String s11 = new JSONObject(map).toString();
                byte[] bytes = s11.getBytes(Charsets.UTF_8);
                return Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
            case 5:
                // Kinds 5 and 28 open MMKV stores by id, "device" and "vod" respectively.
                return MMKV.mmkvWithID("device");
            case 6:
                return AppContext.get().getPackageName();
            case 7:
                return Router.getVersionName(AppContext.get());
            case 8:
                // Builds a user-agent style string: package name, "/", version name, a space, then
                // the http.agent system property. For package a.b at version 1.0 this gives
                // "a.b/1.0 " followed by that property, and an unset property appends the text
                // "null".
                return AppContext.get().getPackageName() + "/" + Router.getVersionName(AppContext.get()) + " "
                        + System.getProperty("http.agent");
            case 9:
                return unit;
            case 10:
                // Kind 10 copies the BINDERS collection into an array. Kinds 11 to 14, 21 and 27
                // pass BinderRegistry.binders() directly. Each call builds a new adapter.
                return new BinderAdapter(BinderRegistry.BINDERS.toArray(new ItemBinder[0]));
            case 11:
                return new BinderAdapter(BinderRegistry.binders());
            case 12:
                return new BinderAdapter(BinderRegistry.binders());
            case 13:
                return new BinderAdapter(BinderRegistry.binders());
            case 14:
                return new BinderAdapter(BinderRegistry.binders());
            case 15:
                // Registers seven page classes, each under its own fixed tab key.
                TabRegistry.register(HomePage.class, "home");
                TabRegistry.register(DiscoverPage.class, "discover");
                TabRegistry.register(VideoPage.class, "video");
                TabRegistry.register(LivePage.class, "live");
                TabRegistry.register(MinePage.class, "mine");
                TabRegistry.register(SbPage.class, "sb");
                TabRegistry.register(ThreadPage.class, "thread");
                return unit;
            case 16:
                Logger.debug("dbClean ok");
                return unit;
            case 17:
                // Sets the loading, no-network and empty visuals used by state views, then
                // installs the default state view initializer and refresh header creator.
                StateConfig.loadingIcon = R.drawable.naive_ic_loading;
                StateConfig.noNetworkImage = R.mipmap.commonm_ic_page_no_network;
                StateConfig.emptyImage = R.mipmap.commonm_ic_page_no_data;
                SimpleStateView.Companion.setInitializer((Function1) new CallbackLambda(13));
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator(17));
                // Kind 16 only writes a debug line, so that is all the installed clean callback
                // does when Logger runs it.
                Logger.dbCleanCallback = new AppInitAction(16);
                return unit;
            case 18: {
                Logger.debug("hasOk ad");
                Logger.debug("Marketing init");
                // Reads the cached marketing JSON stored under "appMarketing"; a missing key gives
                // null and parsing is skipped.
                String s1 = MarketingStore.prefs.getValue().decodeString("appMarketing");
                if (s1 != null) {
                    try {
                        info = JsonParser.adapterFor(AppMarketingInfo.class).fromJson(s1);
                    } catch (Exception e) {
                        // an unreadable cached value is ignored
                    }
                }
                if (info != null) {
                    // Placements are stored by id, so if two entries share an id, the later one in
                    // the list wins.
                    for (AdPlaceInfo placeInfo : info.getData()) {
                        MarketingStore.placements.put(placeInfo.getId(), placeInfo);
                    }
                }
                // The cached placements above load whether or not a user is signed in. A network
                // refresh is queued only when a non-blank token exists, and CallbackLambda(12)
                // handles its reply.
                if (!StringsKt.isBlank(UserManager.getToken())) {
                    CommonUtils.enqueue(com.app.service.ServiceLocator.getService(MarketingApi.class).fetchMarketing(),
                            new CallbackLambda(12));
                }
                return unit;
            }
            case 19: {
                // The session an earlier run kept ("mmkv" ran first), so the observers below and
                // "ad" see a signed-in user.
                UserManager.restore();
                // observeForever takes no lifecycle owner, so these observers stay attached until
                // removed; running this kind twice would attach each one a second time.
                LiveData loginState = UserManager.loginState;
                EventHandler p = new EventHandler(10);
                loginState.observeForever(new ObserverAdapter(p, 0));
                LiveData userInfo = UserManager.userInfo;
                EventHandler p1 = new EventHandler(11);
                userInfo.observeForever(new ObserverAdapter(p1, 0));
                EventHandler p2 = new EventHandler(12);
                ObserverAdapter adapter = new ObserverAdapter(p2, 0);
                UserManager.vipInfo.observeForever(adapter);
                LiveData tokenState = UserManager.tokenState;
                CallbackLambda p3 = new CallbackLambda(27);
                // The token observer is wrapped with 17, while the LiveData observers above use 0
                // and the channel subscriptions below use 1.
                tokenState.observeForever(new ObserverAdapter(p3, 17));
                // Each of the six event channels gets its own handler instance, numbered 14 to 19.
                EventChannel accountEvents = AppEvents.accountEvents;
                EventHandler p4 = new EventHandler(14);
                accountEvents.subscribe(new ObserverAdapter(p4, 1));
                EventChannel profileEvents = AppEvents.profileEvents;
                EventHandler p5 = new EventHandler(15);
                profileEvents.subscribe(new ObserverAdapter(p5, 1));
                EventChannel walletEvents = AppEvents.walletEvents;
                EventHandler p6 = new EventHandler(16);
                walletEvents.subscribe(new ObserverAdapter(p6, 1));
                EventChannel settingsEvents = AppEvents.settingsEvents;
                EventHandler p7 = new EventHandler(17);
                settingsEvents.subscribe(new ObserverAdapter(p7, 1));
                EventChannel playbackEvents = AppEvents.playbackEvents;
                EventHandler p8 = new EventHandler(18);
                playbackEvents.subscribe(new ObserverAdapter(p8, 1));
                EventChannel messageEvents = AppEvents.messageEvents;
                EventHandler p9 = new EventHandler(19);
                messageEvents.subscribe(new ObserverAdapter(p9, 1));
                return unit;
            }
            case 20:
                // Single-type adapter: VodCommentReply rows shown with the comment package's reply
                // view and diff callback. The default branch builds the same shape for the review
                // package.
                return new SingleBinderAdapter(new ClassBinder(VodCommentReply.class, CommentReplySubView.class,
                        new CommentItemView.ReplyDiffCallback()));
            case 21:
                return new BinderAdapter(BinderRegistry.binders());
            case 22:
                return unit;
            case 23: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Dns resolver = NetworkConfig.config;
                // A configured Dns replaces the system resolver; when none is set, the client
                // falls back to Dns.SYSTEM.
                builder.dns(resolver == null ? Dns.SYSTEM : resolver);
                RequestInterceptor interceptor = new RequestInterceptor(4);
                // interceptors() is the builder's live list, so adding to it registers the
                // interceptors. They run in list order, so RequestInterceptor(4) runs before
                // RequestInterceptor(5).
                java.util.List list = builder.interceptors();
                list.add(interceptor);
                list.add(new RequestInterceptor(5));
                return builder.build();
            }
            case 24: {
                Moshi.Builder builder = new Moshi.Builder();
                Class<Gender> c = Gender.class;
                Gender gender = Gender.Unknown;
                // Enum names not found in Gender decode as Gender.Unknown instead of failing the
                // whole parse.
                builder.add(c, EnumJsonAdapter.create(c).withUnknownFallback(gender));
                BooleanAdapter adapter = new BooleanAdapter();
                // Replaces Moshi's handling of primitive boolean with BooleanAdapter.
                builder.add(boolean.class, adapter);
                builder.add(new AdapterFactory(0));
                // Moshi tries added adapters and factories in the order they were added, so the
                // Kotlin reflection factory handles only types that the earlier ones declined.
                builder.add(new KotlinJsonAdapterFactory());
                return builder.build();
            }
            case 25: {
                // Kinds 25 and 26 differ only in which client they take: 25 uses the one
                // registered under the OkHttpClient class name, and 26 uses the one registered as
                // "api".
                Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                String name = OkHttpClient.class.getName();
                ServiceLocator container = ServiceLocator.INSTANCE;
                // Looks up the client by type and name; if none is registered, requireNonNull
                // fails with "client == null" before anything else is configured.
                OkHttpClient client = container.get(OkHttpClient.class, name);
                Objects.requireNonNull(client, "client == null");
                serviceBuilder.client(client);
                // The base URL is read from ApiRegistry each time an instance is built.
                serviceBuilder.baseUrl(ApiRegistry.getBaseUrl());
                // The mapper must already be registered under its class name; otherwise this
                // throws "moshi == null".
                Moshi mapper = container.get(Moshi.class, Moshi.class.getName());
                if (mapper == null) {
                    throw new NullPointerException("moshi == null");
                }
                MoshiConverterFactory factory = MoshiConverterFactory.create(mapper);
                // Adds Moshi as the converter for request and response bodies.
                serviceBuilder.converterFactories().add(factory);
                return serviceBuilder.build();
            }
            case 26: {
                Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                ServiceLocator container = ServiceLocator.INSTANCE;
                // Same steps as kind 25, except that the client is the one registered under the
                // name "api".
                OkHttpClient client = container.get(OkHttpClient.class, "api");
                Objects.requireNonNull(client, "client == null");
                serviceBuilder.client(client);
                serviceBuilder.baseUrl(ApiRegistry.getBaseUrl());
                Moshi mapper = container.get(Moshi.class, Moshi.class.getName());
                if (mapper == null) {
                    throw new NullPointerException("moshi == null");
                }
                MoshiConverterFactory factory = MoshiConverterFactory.create(mapper);
                serviceBuilder.converterFactories().add(factory);
                return serviceBuilder.build();
            }
            case 27:
                return new BinderAdapter(BinderRegistry.binders());
            case 28:
                return MMKV.mmkvWithID("vod");
            default:
                // The default branch also covers any out-of-range kind. It builds a single-type
                // adapter for VideoCommentReply rows from the review package.
                return new SingleBinderAdapter(new ClassBinder(VideoCommentReply.class,
                        com.solrenix.film.video.ui.review.CommentReplySubView.class,
                        new com.solrenix.film.video.ui.review.CommentItemView.ReplyDiffCallback()));
        }
    }

    public AppInitAction(App app, int kind) {
        this.kind = kind;
    }
}
