/*
 * Runs one app-start initialisation step, chosen by taskIndex, each time invoke is called. The
 * steps cover the Coil image loader, the video player and download service, routes and route
 * interceptors, MMKV storage, activity tracking, the network clients and home-feed item bindings,
 * the application holder, and a network check. Steps share no local state; each one writes its
 * results into global holders and registries such as ServiceLocator, RouterRegistry, ApiRegistry,
 * ItemTypes and ActivityTrackerHolder. Nothing in the class orders the steps, so whoever builds
 * the StartupTask instances decides the sequence. Every branch returns Unit.
 */
package com.lornetra

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.offline.DownloadService
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import com.action.ClickAction
import com.activity.ActivityCallbackRegistry
import com.activity.ActivityCallbacks
import com.activity.ActivityTrackerHolder
import com.zalvanex.ItemViewBindFunction
import com.zalvanex.ItemViewBindFunctionAlt
import com.zalvanex.Vod10Binder
import com.zalvanex.Vod1Binder
import com.zalvanex.Vod2Binder
import com.zalvanex.Vod3Binder
import com.zalvanex.Vod4Binder
import com.zalvanex.Vod5Binder
import com.zalvanex.Vod6Binder
import com.zalvanex.Vod7Binder
import com.zalvanex.Vod8Binder
import com.zalvanex.Vod9Binder
import com.zalvanex.VodAdHomeBinder
import com.zalvanex.VodAdHomeChannelBinder
import com.zalvanex.VodAdNetflixNewBinder
import com.zalvanex.VodAdTopicBinder
import com.zalvanex.VodCategory1Binder
import com.zalvanex.VodHot1Binder
import com.zalvanex.VodLabel1Binder
import com.zalvanex.VodLabelRegistry
import com.zalvanex.VodNavLinkBinder
import com.zalvanex.VodRankBinder
import com.zalvanex.VodSection2Binder
import com.zalvanex.VodSection3Binder
import com.zalvanex.VodSection4Binder
import com.zalvanex.VodSection5Binder
import com.zalvanex.VodSectionBinder
import com.zalvanex.VodTipBinder
import com.zalvanex.VodTopic2Binder
import com.zalvanex.VodTopicBinder
import com.binding.AdItemBinding
import com.binding.ItemBinding
import com.c.NativeUtil
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.download.ExDownloadService
import com.solrenix.film.callback.AppInitAction
import com.solrenix.film.callback.DispatchFunction
import com.common.ApplicationHolder
import com.common.ItemTypes
import com.json.JsonAdapters
import com.common.LifecycleHelper
import com.config.ServiceConfig
import com.engine.EngineMode
import com.foreground.ForegroundTracker
import com.app.ui.LambdaAction
import com.holder.AppInitHolder
import com.holder.ConfigHolder
import com.httputil.HttpUtils
import com.interceptor.RouteInterceptor
import com.locator.ServiceLocator
import com.logging.AppLog
import com.login.LoginRoute
import com.module.EmptyModule
import com.netcheck.NetworkChecker
import com.netconfig.NetworkConfig
import com.network.ApiGameHolder
import com.network.ApiHolder
import com.network.ApiRegistry
import com.network.DomainConfig
import com.network.Environment
import com.app.callbacks.ResourceUtils
import com.player.PlayerFactory
import com.provider.DefaultProvider
import com.provider.LazyFactory
import com.provider.LoaderListener
import com.provider.ProviderTask
import com.provider.ServiceProvider
import com.registry.ServiceRegistry
import com.route.RouteSource
import com.router.Router
import com.routing.RouterRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.Vod10
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.Vod3
import com.solrenix.film.video.data.Vod4
import com.solrenix.film.video.data.Vod5
import com.solrenix.film.video.data.Vod6
import com.solrenix.film.video.data.Vod7
import com.solrenix.film.video.data.Vod8
import com.solrenix.film.video.data.Vod9
import com.solrenix.film.video.data.VodAdHome
import com.solrenix.film.video.data.VodAdHome2
import com.solrenix.film.video.data.VodAdHomeChannel
import com.solrenix.film.video.data.VodAdHomeChannel2
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodCategory1
import com.solrenix.film.video.data.VodHot1
import com.solrenix.film.video.data.VodLabel1
import com.solrenix.film.video.data.VodNavLink
import com.solrenix.film.video.data.VodRank
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.solrenix.film.video.data.VodAdCinema
import com.solrenix.film.video.data.VodAdNetflix
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.VodAdTimeline
import com.solrenix.film.video.ui.discover.VodTimelineAdView
import com.solrenix.film.video.ui.home.VodNetflixAdView
import com.solrenix.film.video.ui.live.LiveCinemaAdView
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.squareup.moshi.Moshi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.tracker.ActivityTracker
import java.net.Proxy
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * A ClickAction bound to one app and one step number. taskIndex picks the branch in invoke: 0
 * through 6 each have their own step, and every other value, including negatives, runs the network
 * check.
 */
class StartupTask(
    val app: App,
    val taskIndex: Int
) : ClickAction {

    /**
     * Always returns Unit. Only step 1 (IllegalStateException), step 2 (per-module loader errors)
     * and the bundled domain list in step 5 catch exceptions; a failure anywhere else propagates
     * to the caller.
     */
    override fun invoke(): Any {
        when (taskIndex) {
            // Step 0 builds the app-wide Coil ImageLoader and publishes it as Coil's default
            // loader.
            0 -> {
                val listener = LoaderListener()
                val serviceModule = EmptyModule()
                val modules = ComponentRegistry.Builder()
                    .add(serviceModule)
                    .build()
                // The builder takes the Application as its context, so the loader is not tied to
                // the lifetime of any activity.
                val builder = ImageLoader.Builder(app).apply {
                    // ProviderTask indexes 0 and 1 are used here and index 2 is used for the
                    // "download" client in step 5. Keep these indexes distinct per use.
                    memoryCache(ProviderTask(app, 0))
                    diskCache(ProviderTask(app, 1))
                    // The lambda's result is cast to OkHttpClient, so AppInitAction(23) must
                    // return an OkHttpClient or the cast throws ClassCastException when the lambda
                    // runs.
                    okHttpClient { AppInitAction(23).invoke() as OkHttpClient }
                    eventListener(listener)
                    // A flat dark-grey drawable is shown in place of each image until its request
                    // completes.
                    placeholder(ColorDrawable(Color.DKGRAY))
                    components(modules)
                }
                // Everything set on the builder above is fixed into this loader; changing cache or
                // client settings later means building and publishing a new loader.
                val component = builder.build()
                // Publishing under the class lock lets other threads that read
                // Coil's image loader see the fully built component.
                synchronized(Coil::class.java) {
                    Coil.setImageLoader(component)
                }
                return Unit
            }
            // Step 1 sets the global video player config and then starts the download service.
            1 -> {
                val context: Context = app
                val cfg = VideoViewConfig.newBuilder()
                    .setLogEnabled(false)
                    .setPlayerFactory(PlayerFactory(0))
                    .build()
                // Sets the player config globally, so video views created after this point use
                // PlayerFactory(0) with logging off.
                VideoViewManager.setConfig(cfg)
                try {
                    val startIntent = Intent(context, ExDownloadService::class.java)
                        .setAction("androidx.media3.exoplayer.downloadService.action.INIT")
                    // A plain startService call can throw IllegalStateException when the app is
                    // not allowed to start background services; the catch below handles that case.
                    context.startService(startIntent)
                    return Unit
                } catch (e: IllegalStateException) {
                    // Fallback path: the intent carries the same INIT action, and the true flag
                    // marks it as a foreground start, which lets the service call startForeground
                    // after ContextCompat.startForegroundService.
                    val intent = DownloadService.getIntent(
                        context,
                        ExDownloadService::class.java,
                        "androidx.media3.exoplayer.downloadService.action.INIT",
                        true
                    )
                    ContextCompat.startForegroundService(context, intent)
                    return Unit
                }
            }
            // Step 2 loads the route tables named in the manifest, then adds the login route and
            // three route interceptors.
            2 -> {
                val context: Context = app
                // meta is null if the package lookup fails. It can also be null if the application
                // declares no meta-data.
                val meta = try {
                    val info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.GET_META_DATA
                    )
                    info.metaData
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                // When meta-data has no "modules" string, no loaders are tried, but the login
                // route and the interceptors below are still added.
                val modulesStr = meta?.getString("modules")
                if (modulesStr != null) {
                    val pkg = context.getPackageName()
                    val parts = modulesStr.split(",").toTypedArray()
                    // Each comma-separated name is stripped of every character other than ASCII
                    // letters, digits and underscore. For example, " home, vod-player" becomes
                    // "home" and "vodplayer". An empty entry, such as the one after a trailing
                    // comma, stays empty and leads to a lookup of "$pkg.generated.RouteLoader_".
                    val normalized = parts.map { name -> name.replace(Regex("[^0-9a-zA-Z_]+"), "") }
                    // Each module named in the manifest meta-data may ship a generated route loader.
                    for (mod in normalized) {
                        try {
                            // The loader is found by naming convention under the app's own
                            // package, so a module's generated class must carry exactly the
                            // normalised name.
                            val loaderClass = Class.forName("$pkg.generated.RouteLoader_$mod")
                            // newInstance needs a public no-argument constructor; if it is
                            // missing, the general Exception branch below catches the failure.
                            val loader = loaderClass.newInstance()
                            // The loader's load method receives the shared RouterRegistry.instance
                            // as its Router and fills it in place.
                            loaderClass.getMethod("load", Router::class.java)
                                .invoke(loader, RouterRegistry.instance)
                        } catch (e: ClassNotFoundException) {
                            // A missing loader is expected for modules without routes, so the loop
                            // only warns and moves on to the next module.
                            Log.w("OoO.router", "There is no Loader in module: $mod.")
                        } catch (e: Exception) {
                            // Any other failure, such as a missing load method or an exception
                            // thrown inside load, is logged and the loop continues. When the
                            // exception has no message, the text "null" is logged.
                            Log.w("OoO.router", e.message.toString())
                        }
                    }
                }
                // The login route is added under the key "login" after the generated loaders have
                // run.
                RouterRegistry.services.put("login", LoginRoute())
                val routeSource = RouteSource
                val interceptors = RouterRegistry.interceptors
                // Two RouteInterceptors share the RouteSource object and differ only in their
                // second argument (0 and 1). The third is built with its default constructor.
                interceptors.add(RouteInterceptor(routeSource, 0))
                interceptors.add(RouteInterceptor(routeSource, 1))
                interceptors.add(RouteInterceptor())
                return Unit
            }
            // Step 3 initialises MMKV with its logging turned off.
            3 -> {
                val logLevel = MMKVLogLevel.LevelNone
                // MMKV must be initialised with the app context before any MMKV instance is
                // opened; otherwise opening an instance fails.
                MMKV.initialize(app, logLevel)
                return Unit
            }
            // Step 4 sets up activity lifecycle tracking on the application.
            4 -> {
                // The current tracker is read before the init check, so a tracker that is already
                // set is kept by the fallback assignment below.
                val existingTracker = ActivityTrackerHolder.tracker
                val alreadyInit = ActivityTrackerHolder.isInitialized()
                val application: Application = app
                // The holder's application, base lifecycle callbacks and callback registry are set
                // up only on the first initialisation.
                if (!alreadyInit) {
                    ActivityTrackerHolder.application = application
                    application.registerActivityLifecycleCallbacks(ActivityCallbacks.create())
                    val registry = ActivityCallbackRegistry()
                    ActivityTrackerHolder.callbacks = registry
                    registry.application = ActivityTrackerHolder.application
                    // Keeps the tracker that was already set; if there was none, creates
                    // ActivityTracker(10).
                    ActivityTrackerHolder.tracker = existingTracker ?: ActivityTracker(10)
                }
                // This line runs whether or not the block above ran, so after step 4 the holder's
                // tracker is always a ForegroundTracker(10).
                ActivityTrackerHolder.tracker = ForegroundTracker(10)
                LifecycleHelper.application = application
                // LifecycleHelper's callbacks are registered on every run of this step, separately
                // from the registration guarded by the init check.
                application.registerActivityLifecycleCallbacks(LifecycleHelper.callbacks)
                return Unit
            }
            // Step 5 registers the network service providers, builds the API, game and holder
            // OkHttpClients, loads the bundled domain list, registers the feed item bindings, and
            // starts the HTTP engine.
            5 -> {
                val env = Environment.DEFAULT
                // The default environment is built and stored before any client below reads
                // NetworkConfig.config.
                NetworkConfig.setEnvironment(env.build())

                ResourceUtils.log("doh init")

                // Providers are keyed by type plus a name. The default Moshi is registered under
                // its class name, so a lookup must use that same key.
                ServiceLocator.register(
                    Moshi::class.java,
                    Moshi::class.java.getName(),
                    AppInitAction(24)
                )

                val factory = LazyFactory(0)
                // The default client and the "api" client share one LazyFactory, telling
                // them apart only by the last argument.
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    OkHttpClient::class.java.getName(),
                    ServiceProvider(factory, app, 0)
                )
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "api",
                    ServiceProvider(factory, app, 1)
                )

                // The "download" client comes from ProviderTask index 2. Indexes 0 and 1 are used
                // for Coil's caches in step 0.
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "download",
                    ProviderTask(app, 2)
                )

                ServiceLocator.register(
                    Retrofit::class.java,
                    Retrofit::class.java.getName(),
                    AppInitAction(25)
                )

                // Sets the dispatcher used by ApiRegistry.
                ApiRegistry.dispatcher = DispatchFunction(6)

                val clientBuilder = OkHttpClient.Builder()
                val proxy = Proxy.NO_PROXY
                // Proxy.NO_PROXY makes this client connect directly, ignoring any system proxy
                // settings.
                clientBuilder.proxy(proxy)
                val config = NetworkConfig.config
                // If no network configuration was produced, Dns.SYSTEM is used. The same
                // fallback is repeated for each client below.
                val cfg = if (config != null) config else Dns.SYSTEM
                // dns() accepts either value here, so NetworkConfig.config is a Dns implementation
                // whenever it is not null.
                clientBuilder.dns(cfg)
                // HttpUtils.configure runs on the builder before build(), so its settings are part
                // of the built client.
                HttpUtils.configure(clientBuilder)
                val apiClient = clientBuilder.build()
                ApiRegistry.api = apiClient
                ApiRegistry.baseUrl = ""
                ApiRegistry.cdnUrl = ""

                // A separate builder gives the game client its own OkHttpClient instead of sharing
                // the one in ApiRegistry.api.
                val b2 = OkHttpClient.Builder()
                b2.proxy(Proxy.NO_PROXY)
                val cfg2 = NetworkConfig.config
                val cfg2_ = if (cfg2 != null) cfg2 else Dns.SYSTEM
                b2.dns(cfg2_)
                HttpUtils.configure(b2)
                ApiGameHolder.api = b2.build()

                // Bundled domain list, used until a remote one is loaded.
                try {
                    // The decoded bytes pass through NativeUtil.decode before being parsed as
                    // UTF-8 JSON.
                    val decodedBytes = Base64.decode(
                        "l9b5PgwChXiXXv+QldydLvBVXrCpOaTGF/BCrMgMy40ZJ5kHb6vJLMs7fLUcP16oFHG3iinjxq6zoqR71LyQnqQSP2b5JjO2hi7yhAS1YOeSfMpyp9wcv+zyYVQLt8GtmEBjUMhezAAON+a57OEXTpDjldKAAHoEpYmx2/9I3EZwybLBr43+sbAcgVIxSPUT1Aho/gxWSUIo8Q+PqFE7jOTvDL6yb+RksIJZ5TLkLptJVRTb7GfZCkpozFXvc7crexEsd2Y89rrkIwb34ImW4muXrqgalcuYtAPx2KKJeVlfSDnvPNCO/VqOPOYSziXvvhA2mHAajbqigjEN3kg0zK97NczuWla3tQWQWDIqSlB7ILpQ0E8I93YKqdLDu/XT",
                        Base64.NO_WRAP
                    )
                    val json = String(NativeUtil.decode(decodedBytes), Charsets.UTF_8)
                    // A decode or parse failure skips the assignment below and leaves
                    // DomainConfig.domainTxtList at whatever value it already had.
                    val parsed = Json.decodeFromString(
                        ListSerializer(DomainTxtItem.serializer()),
                        json
                    )
                    DomainConfig.domainTxtList = DomainTxtList(parsed)
                } catch (e: Exception) {
                    // Only the exception's message is logged; startup continues without the
                    // bundled list.
                    AppLog.error("Line ======>>>>>> loadLocalJson err ", e.message)
                }

                // This is a third, separately built client for ApiHolder. Each new
                // OkHttpClient.Builder gets its own connection pool, so the three clients do not
                // share connections.
                val b3 = OkHttpClient.Builder()
                b3.proxy(Proxy.NO_PROXY)
                val cfg3 = NetworkConfig.config
                val cfg3_ = if (cfg3 != null) cfg3 else Dns.SYSTEM
                b3.dns(cfg3_)
                HttpUtils.configure(b3)
                val api3 = b3.build()
                ApiHolder.api = api3

                // Stores AppInitAction(26) in AppInitHolder and sets DefaultProvider as
                // ConfigHolder's provider.
                val action = AppInitAction(26)
                AppInitHolder.action = action
                ConfigHolder.provider = DefaultProvider

                // Register the view binders for each home feed item type.
                val registry = VodLabelRegistry.registry
                // Adds the VodLabelRegistry registry to JsonAdapters before the item bindings are
                // registered.
                JsonAdapters.add(registry)
                // An ItemBinding pairs a feed data class with a layout resource and a binder.
                // Every layout-based binder here is built with (null, 4).
                val sectionBinding =
                    ItemBinding(VodSection::class.java, R.layout.item_vod_section, VodSectionBinder(null, 4))
                // Bindings are added to the shared ItemTypes.items, one per data class in this
                // list.
                val mb = ItemTypes.items
                mb.add(sectionBinding)
                mb.add(
                    ItemBinding(VodSection2::class.java,
                    R.layout.item_vod_section2, VodSection2Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodSection3::class.java,
                    R.layout.item_vod_section3, VodSection3Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodSection4::class.java,
                    R.layout.item_vod_section4, VodSection4Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodSection5::class.java,
                    R.layout.item_vod_section5, VodSection5Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodRank::class.java,
                    R.layout.item_vod_rank, VodRankBinder(null, 4))
                )
                mb.add(
                    ItemBinding(VodTopic::class.java,
                    R.layout.item_vod_topic, VodTopicBinder(null, 4))
                )
                mb.add(
                    ItemBinding(VodTopic2::class.java,
                    R.layout.item_vod_topic2, VodTopic2Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodNavLink::class.java,
                    R.layout.item_vod_navlink, VodNavLinkBinder(null, 4))
                )
                mb.add(
                    ItemBinding(VodHot1::class.java,
                    R.layout.item_vod_hot, VodHot1Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod1::class.java,
                    R.layout.item_vod1, Vod1Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod2::class.java,
                    R.layout.item_vod2, Vod2Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod3::class.java,
                    R.layout.item_vod3, Vod3Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod4::class.java,
                    R.layout.item_vod4, Vod4Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod5::class.java,
                    R.layout.item_vod5, Vod5Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod6::class.java,
                    R.layout.item_vod6, Vod6Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod7::class.java,
                    R.layout.item_vod7, Vod7Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod8::class.java,
                    R.layout.item_vod8, Vod8Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod9::class.java,
                    R.layout.item_vod9, Vod9Binder(null, 4))
                )
                mb.add(
                    ItemBinding(Vod10::class.java,
                    R.layout.item_vod10, Vod10Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodLabel1::class.java,
                    R.layout.item_vod_label1, VodLabel1Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodCategory1::class.java,
                    R.layout.item_vod_category1, VodCategory1Binder(null, 4))
                )
                mb.add(
                    ItemBinding(VodTip::class.java,
                    R.layout.item_vod_tip, VodTipBinder(null, 4))
                )
                // An AdItemBinding pairs an ad data class with a view class instead of a layout
                // resource.
                mb.add(
                    AdItemBinding(VodAdHome::class.java,
                    VodHomeMkView::class.java, VodAdHomeBinder())
                )
                // VodAdHome2 uses the generic ItemViewBindFunction, and VodAdHomeChannel2 uses
                // ItemViewBindFunctionAlt, rather than a dedicated binder.
                mb.add(
                    AdItemBinding(VodAdHome2::class.java,
                    VodHomeMkView2::class.java, ItemViewBindFunction())
                )
                mb.add(
                    AdItemBinding(VodAdHomeChannel::class.java,
                    VodHomeChannelAdView::class.java, VodAdHomeChannelBinder())
                )
                mb.add(
                    AdItemBinding(VodAdHomeChannel2::class.java,
                    VodHomeChannelAdView2::class.java, ItemViewBindFunctionAlt())
                )
                mb.add(
                    AdItemBinding(VodAdTopic::class.java,
                    VodTopicTgView::class.java, VodAdTopicBinder())
                )
                mb.add(
                    AdItemBinding(VodAdNetflixNew::class.java,
                    VodNetflixNewTgView::class.java, VodAdNetflixNewBinder())
                )
                // The ad labels whose rows have a view of their own and bind themselves (ItemViewBinds.itemViewBind).
                mb.add(AdItemBinding(VodAdNetflix::class.java, VodNetflixAdView::class.java, ItemViewBindFunction()))
                mb.add(AdItemBinding(VodAdRelease::class.java, VodReleaseTgView::class.java, ItemViewBindFunction()))
                mb.add(AdItemBinding(VodAdCinema::class.java, LiveCinemaAdView::class.java, ItemViewBindFunction()))
                mb.add(AdItemBinding(VodAdTimeline::class.java, VodTimelineAdView::class.java, ItemViewBindFunction()))

                // The "gameHttp" client uses its own LazyFactory(1), separate from the
                // LazyFactory(0) used for the default and "api" clients.
                val gameFactory = LazyFactory(1)
                ServiceLocator.register(
                    OkHttpClient::class.java,
                    "gameHttp",
                    LambdaAction(gameFactory, app, 8)
                )

                // The engine is started only after all clients and providers above have been
                // registered.
                HttpUtils.startEngine(EngineMode.Default)

                val serviceConfig = ServiceConfig(3)
                val services = ServiceRegistry.services
                // clear() removes every service already in ServiceRegistry.services before the new
                // factory is set.
                services.clear()
                ServiceRegistry.factory = serviceConfig
                return Unit
            }
            // Step 6 sets the app in ApplicationHolder.
            6 -> {
                ResourceUtils.log("hasOk device")
                ApplicationHolder.application = app
                // init() is called only after the application field has been assigned on the line
                // above.
                ApplicationHolder.init()
                return Unit
            }
            else -> {
                ResourceUtils.log("hasOk network")
                NetworkChecker.check(app)
                return Unit
            }
        }
    }
}
