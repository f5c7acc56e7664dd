@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.net

import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class AppOkHttpClient(builder: okhttp3.OkHttpClient.Builder) : okhttp3.OkHttpClient(builder), Cloneable, okhttp3.Call.Factory {
  @JvmField val a67: okhttp3.Dispatcher = builder.dispatcher
  @JvmField val waw: okhttp3.ConnectionPool = builder.connectionPool
  @JvmField val QtN = builder.interceptors.toImmutableList();

  @JvmField val BGL = builder.networkInterceptors.toImmutableList();

  @JvmField val kTP: okhttp3.EventListener.Factory = builder.eventListenerFactory;

  @JvmField val gDT: Boolean = builder.retryOnConnectionFailure;

  @JvmField val QEl:
          okhttp3.Authenticator = builder.authenticator;

  @JvmField val h9M: Boolean = builder.followRedirects;

  @JvmField val QiR: Boolean = builder.followSslRedirects;

  @JvmField val nTd:
          okhttp3.CookieJar = builder.cookieJar;

  @JvmField val Erh:
          okhttp3.Cache? = builder.cache;

  @JvmField val ZVk: okhttp3.Dns = builder.dns

  @JvmField val jIq: Proxy? = builder.proxy;
  @JvmField val Afs: ProxySelector =
      when {
        // A fixed proxy overrides the selector, so builder.proxySelector is ignored whenever jIq is set.
        jIq != null -> okhttp3.internal.proxy.NullProxySelector
      else ->{ builder.proxySelector
        ?: ProxySelector.getDefault()
        ?: okhttp3.internal.proxy.NullProxySelector
}
  };
  @JvmField val jxg:
          okhttp3.Authenticator = builder.proxyAuthenticator;

  @JvmField val AD0: SocketFactory = builder.socketFactory;

  @JvmField val XC4 = builder.connectionSpecs;

  @JvmField val ojb = builder.protocols;

  @JvmField val QQ5:HostnameVerifier = builder.hostnameVerifier;

  @JvmField val X36: Int = builder.connectTimeout;

  @JvmField val Pv0: Int = builder.readTimeout;

  @JvmField val iOk: Int = builder.writeTimeout;

  @JvmField val tqi: Long = builder.minWebSocketMessageToCompress;

  /**
   * Falls back to Pzr(14) when the builder leaves nTd null.
   */
  @JvmField val IYt = builder.routeDatabase ?: okhttp3.internal.connection.RouteDatabase()
  @JvmField val htN: SSLSocketFactory?
  @JvmField val PF3:
          okhttp3.internal.tls.CertificateChainCleaner?
  @JvmField val mMs:
          X509TrustManager?
  @JvmField val a0k_2:
          okhttp3.CertificatePinner

  init {
    // TLS fields are set up only when some entry of XC4 (the connection specs) is TLS.
    if (XC4.any { co -> co.isTls }) {

      // When builder.sslSocketFactoryOrNull is set, it becomes the socket factory, and the builder must supply
      // certificateChainCleaner and x509TrustManagerOrNull; otherwise the !! throws.
      if (builder.sslSocketFactoryOrNull != null) {
       htN=builder.sslSocketFactoryOrNull
        val chainCleaner = builder.certificateChainCleaner!!
        PF3= chainCleaner
       mMs= builder.x509TrustManagerOrNull!!
        val pinner = builder.certificatePinner
       // The pinner is rebuilt around the current chain cleaner when its own cleaner differs,
       // keeping pinner.pins.
       a0k_2=  if (pinner.certificateChainCleaner != chainCleaner) {
          okhttp3.CertificatePinner(pinner.pins, chainCleaner)
        } else {
          pinner
        }

      } else {
        // Otherwise the trust manager, socket factory and chain cleaner all come from
        // Platform.get().
        val trustManager = okhttp3.internal.platform.Platform.get().platformTrustManager()
        mMs =trustManager
       htN=  okhttp3.internal.platform.Platform.get().newSslSocketFactory(trustManager)
        val chainCleaner = okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager)
       PF3= chainCleaner

        val pinner = builder.certificatePinner
        a0k_2=  if (pinner.certificateChainCleaner != chainCleaner) {
          okhttp3.CertificatePinner(pinner.pins, chainCleaner)
        } else {
          pinner
        }

      }
    } else {
     // Without TLS, all three fields stay null and the pinner is okhttp3.CertificatePinner.DEFAULT.
     htN=null
     PF3=  null
      mMs= null
     a0k_2=  okhttp3.CertificatePinner.DEFAULT
    }

    // Null entries in either interceptor list fail with IllegalStateException.
    check(QtN.none { null == it }) { "Null interceptor: $QtN" }

    check(BGL.none { null == it }) { "Null network interceptor: $BGL" }
    // Re-checks that the TLS fields match what XC4 requires.
    if (XC4.any { co -> co.isTls }) {
      if (htN == null) {
        throw   IllegalStateException("sslSocketFactory == null");
      }
      if (PF3 == null) {
        throw   IllegalStateException("certificateChainCleaner == null");
      }
      if (mMs == null) {
        throw   IllegalStateException("x509TrustManager == null");
      }


    } else {

      check(htN == null) { "Check failed." }
      check(PF3 == null) { "Check failed." }
      check(mMs == null) { "Check failed." }
      check(a0k_2 == okhttp3.CertificatePinner.DEFAULT) { "Check failed." }
    }

  }

  public override fun clone(): Any {
    // Object.clone gives a shallow copy, so lists and factories are shared with the original.
    return super<okhttp3.OkHttpClient>.clone();
  }

  override fun newCall(request: okhttp3.Request): okhttp3.Call {
    return okhttp3.internal.connection.RealCall(this, request, false)
  }

  /**
   * Uses a fresh default builder.
   */
  constructor() : this(okhttp3.OkHttpClient.Builder());

  companion object {

    /**
     * Order matters: HTTP_2 comes before HTTP_1_1.
     */
    @JvmField val gvg = immutableListOf(okhttp3.Protocol.HTTP_2, okhttp3.Protocol.HTTP_1_1);

    @JvmField val gU7 = immutableListOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT);
  }
}
