/*
 * A Function0 that switches on an integer kind to run one of several unrelated actions, casting
 * target and argument to the types that kind expects. Kinds cover pasting text, routing to a URI
 * through Router with a RouteHelper request, setting pending text on the detail screen, handling a
 * limit policy, building a tab pager adapter, opening an announcement link and refreshing the
 * current hot-video holder. Any other kind builds the app's OkHttp client. If a caller passes the
 * wrong target or argument type, the cast throws ClassCastException.
 */
package com.app.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Cache
import com.net.AppOkHttpClient
import com.vodtab.VodTabPagerAdapter
import com.base.AppDownloadDialog
import com.c.data.Announcement
import com.c.data.AppDownload
import com.c.data.LimitPolicy
import com.c.lib.separatededittext.SeparatedEditText
import com.c.ui.block.VodTabPager2View
import com.httputil.HttpUtils as BuilderConfig
import com.netconfig.NetworkConfig
import com.interceptor.CacheInterceptor
import com.interceptor.CommonInterceptor
import com.interceptor.ExtraInterceptor
import com.interceptor.ParamInterceptor
import com.interceptor.ProviderInterceptor
import com.interceptor.ResponseInterceptor
import com.interceptor.SimpleInterceptor
import com.provider.LazyFactory as AppEventListener
import com.net.ContextProvider
import com.provider.ConfigProvider
import com.provider.StateProvider
import com.outline.RouteHelper
import com.router.Router
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.util.ContextUtils
import com.video.VideoHotFragment
import com.video.VideoHotViewHolder
import com.widget.RefreshContainer
import java.io.File
import java.net.Proxy

class LambdaAction :Function0<Any>{
  val target:Any
  val argument:Any?
  val kind:Int
  constructor(target: Any,argument:Any?,kind:Int ){
    this.target=target
    this.argument=argument
    this.kind=kind
  }

  /**
   * Kind 5 returns the new adapter and the default kind returns the built client. Kind 0 returns
   * whatever setText returns, and the other kinds return Unit.
   */
  override fun invoke():Any {
    when(kind){
      0->{ return (target as SeparatedEditText).setText(argument as CharSequence? ) }//粘贴
      1->{
        val bundle = Bundle()
        val uri = Uri.parse(argument as String)
        val callback = RouteHelper.toRequest(uri, "parse(...)")
        Router.navigate(target as AccelerateActivity, uri, bundle, null, callback)
        return Unit
      }
      2->{
        val url = (argument as AppDownload).okUrl()
        val bundle = Bundle()
        val activity = (target as AppDownloadDialog).requireActivity()
        val uri = Uri.parse(url)
        Router.navigate(activity, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"))
        return Unit
      }//跳转下载页面
      3->{
        val activity = target as VodDetailActivity
        activity.pendingText=(argument as String)
        activity.isPending=false
        return Unit
      }
      4->{
        val policy = target as LimitPolicy
        val activity = argument as VodDetailActivity
        if (policy.linkUrl.length>0){
          val url = policy.linkUrl.replace("%vodId%", activity.viewModel.movieId)
          val bundle = Bundle()
          val uri = Uri.parse(url)
          Router.navigate(activity, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"))
        }else{
          activity.viewModel.limitEvent.postValue(Any())
        }
        return Unit
      }


      5 ->{
        val pageData=(target as VodTabPager2View)
        val activity = ContextUtils.findActivity(argument as Context)
        // findActivity can yield null for a context that has no activity, and then the !! throws
        // NullPointerException.
        return VodTabPagerAdapter(pageData, activity!!)
      }
      6-> {
        val announcement = target as Announcement
        if (announcement.linkUrl.length > 0) {
          val linkUrl = announcement.linkUrl
          val bundle = Bundle()
          val uri = Uri.parse(linkUrl)
          val callback = RouteHelper.toRequest(uri, "parse(...)")
          Router.navigate(argument as MainActivity, uri, bundle, null, callback)
        }
        return Unit
      }
      7->{
        // Does nothing while the refresh layout is in any state other than None.
        if ((target as RefreshContainer).refreshLayout.getState()== com.scwang.smart.refresh.layout.constant.RefreshState.None){
          val videoContent=argument as VideoHotFragment
          val pos = videoContent.getBinding().viewPager.currentItem
          // getOrNull returns null when the pager position lies beyond videoList. Liked items and
          // ad items are also left untouched.
          val data = videoContent.videoList.getOrNull(pos)
          if (data != null && !data.isLike && !data.isAd) {
            // Only the attached child views are scanned, and only the holder whose index equals
            // the current position is updated. Each child's tag must be a VideoHotViewHolder, or
            // the cast throws.
            for (i in 0 until videoContent.mViewPagerImpl.childCount) {
              val child = videoContent.mViewPagerImpl.getChildAt(i)
              if (child != null) {
                val holder = child.tag as VideoHotViewHolder
                if (holder.index == pos) {
                  videoContent.updateHolder(holder, data)
                }
              }
            }
          }
        }
        return Unit
      }
      else->{
        val client = OkHttpClient.Builder()
        val listener = target as AppEventListener
        client.eventListener(listener)
        val dns = NetworkConfig.config
        // Falls back to Dns.SYSTEM when NetworkConfig.config is null.
        client.dns(dns ?: Dns.SYSTEM)

        val application = argument as Application
        // The response cache lives in a "game" folder under the app cache dir, capped at 10L *
        // 1024 * 1024 = 10,485,760 bytes.
        val cache = Cache(File(application.cacheDir, "game"), 10L * 1024 * 1024)
        client.cache(cache)
        // OkHttp runs application interceptors in list order, so the three added here come before
        // anything added after configure.
        val interceptors = client.interceptors()
        interceptors.add(CommonInterceptor())
        interceptors.add(CacheInterceptor("game"))
        interceptors.add(ResponseInterceptor(1))
        BuilderConfig.configure(client)

        // This is set after configure, so NO_PROXY replaces any proxy that configure may have set.
        // In AppOkHttpClient, a non-null proxy also makes the proxy selector NullProxySelector.
        client.proxy(Proxy.NO_PROXY)
        val configProvider = ConfigProvider(10)
        val stateProvider = StateProvider(1)
        val contextProvider = ContextProvider(application, 4)
        interceptors.add(ProviderInterceptor(configProvider, stateProvider, contextProvider, 1))
        interceptors.add(SimpleInterceptor(9))

        val networkInterceptors = client.networkInterceptors()
        // Network interceptors run only for exchanges that reach the network, not for responses
        // served from the cache.
        networkInterceptors.add(ParamInterceptor(arrayOf("appId", "deviceCreatedAt", "deviceId", "opId", "userId"), 1))
        networkInterceptors.add(ExtraInterceptor(1))
        networkInterceptors.add(SimpleInterceptor(6))
        networkInterceptors.add(SimpleInterceptor(8))
        networkInterceptors.add(SimpleInterceptor(3))

        // AppOkHttpClient reads the builder's settings in its constructor.
        return AppOkHttpClient(client)

      }

    }
  }
}
