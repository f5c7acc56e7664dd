/*
 * An OkHttpClient subclass that copies the builder's settings into its own public configured
 * fields, derives and validates the TLS components, and creates calls as RealCall instances bound
 * to itself. The superclass constructor runs on the same builder first. Then the field
 * initializers run in declaration order, and then the init block picks the TLS components and
 * checks them. Any failed check throws IllegalStateException out of the constructor. The
 * file-level suppression lets the code read the builder's internal properties and use
 * okhttp3.internal classes.
 */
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
  @JvmField val configuredDispatcher: okhttp3.Dispatcher = builder.dispatcher
  @JvmField val configuredConnectionPool: okhttp3.ConnectionPool = builder.connectionPool
  /**
   * The interceptor lists are copied into immutable lists, unlike configuredConnectionSpecs and
   * configuredProtocols, which keep the builder's own list references.
   */
  @JvmField val configuredInterceptors = builder.interceptors.toImmutableList();

  @JvmField val configuredNetworkInterceptors = builder.networkInterceptors.toImmutableList();

  @JvmField val configuredEventListenerFactory: okhttp3.EventListener.Factory = builder.eventListenerFactory;

  @JvmField val configuredRetryOnConnectionFailure: Boolean = builder.retryOnConnectionFailure;

  @JvmField val configuredAuthenticator:
          okhttp3.Authenticator = builder.authenticator;

  @JvmField val configuredFollowRedirects: Boolean = builder.followRedirects;

  @JvmField val configuredFollowSslRedirects: Boolean = builder.followSslRedirects;

  @JvmField val configuredCookieJar:
          okhttp3.CookieJar = builder.cookieJar;

  @JvmField val configuredCache:
          okhttp3.Cache? = builder.cache;

  @JvmField val configuredDns: okhttp3.Dns = builder.dns

  @JvmField val configuredProxy: Proxy? = builder.proxy;
  /**
   * When no proxy and no builder selector are set, ProxySelector.getDefault() is used, and
   * NullProxySelector is used only if that also returns null.
   */
  @JvmField val configuredProxySelector: ProxySelector =
      when {
        // A fixed proxy overrides the selector, so builder.proxySelector is ignored whenever configuredProxy is set.
        configuredProxy != null -> okhttp3.internal.proxy.NullProxySelector
      else ->{ builder.proxySelector
        ?: ProxySelector.getDefault()
        ?: okhttp3.internal.proxy.NullProxySelector
}
  };
  @JvmField val configuredProxyAuthenticator:
          okhttp3.Authenticator = builder.proxyAuthenticator;

  @JvmField val configuredSocketFactory: SocketFactory = builder.socketFactory;

  @JvmField val configuredConnectionSpecs = builder.connectionSpecs;

  @JvmField val configuredProtocols = builder.protocols;

  @JvmField val configuredHostnameVerifier:HostnameVerifier = builder.hostnameVerifier;

  @JvmField val configuredConnectTimeout: Int = builder.connectTimeout;

  @JvmField val configuredReadTimeout: Int = builder.readTimeout;

  @JvmField val configuredWriteTimeout: Int = builder.writeTimeout;

  @JvmField val configuredMinWebSocketMessageToCompress: Long = builder.minWebSocketMessageToCompress;

  /**
   * Falls back to a new RouteDatabase when the builder has none.
   */
  @JvmField val configuredRouteDatabase = builder.routeDatabase ?: okhttp3.internal.connection.RouteDatabase()
  /**
   * These four vals have no initializers, so every branch of the init block must assign each of
   * them exactly once, or Kotlin rejects the class.
   */
  @JvmField val configuredSslSocketFactory: SSLSocketFactory?
  @JvmField val configuredCertificateChainCleaner:
          okhttp3.internal.tls.CertificateChainCleaner?
  @JvmField val configuredX509TrustManager:
          X509TrustManager?
  @JvmField val configuredCertificatePinner:
          okhttp3.CertificatePinner

  init {
    // TLS fields are set up only when some entry of the connection specs is TLS.
    if (configuredConnectionSpecs.any { co -> co.isTls }) {

      // When builder.sslSocketFactoryOrNull is set, it becomes the socket factory, and the builder must supply
      // certificateChainCleaner and x509TrustManagerOrNull; otherwise the !! throws.
      if (builder.sslSocketFactoryOrNull != null) {
       configuredSslSocketFactory=builder.sslSocketFactoryOrNull
        val chainCleaner = builder.certificateChainCleaner!!
        configuredCertificateChainCleaner= chainCleaner
       configuredX509TrustManager= builder.x509TrustManagerOrNull!!
        val pinner = builder.certificatePinner
       // The pinner is rebuilt around the current chain cleaner when its own cleaner differs,
       // keeping pinner.pins.
       configuredCertificatePinner=  if (pinner.certificateChainCleaner != chainCleaner) {
          // For example, a builder pinner with pins but no chain cleaner is replaced by a new
          // CertificatePinner with the same pins and chainCleaner.
          okhttp3.CertificatePinner(pinner.pins, chainCleaner)
        } else {
          pinner
        }

      } else {
        // Otherwise the trust manager, socket factory and chain cleaner all come from
        // Platform.get().
        val trustManager = okhttp3.internal.platform.Platform.get().platformTrustManager()
        configuredX509TrustManager =trustManager
       // The socket factory and the chain cleaner are both built from the same platform trust
       // manager.
       configuredSslSocketFactory=  okhttp3.internal.platform.Platform.get().newSslSocketFactory(trustManager)
        val chainCleaner = okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager)
       configuredCertificateChainCleaner= chainCleaner

        val pinner = builder.certificatePinner
        // The pinner is rebound here the same way as in the custom-factory branch.
        configuredCertificatePinner=  if (pinner.certificateChainCleaner != chainCleaner) {
          okhttp3.CertificatePinner(pinner.pins, chainCleaner)
        } else {
          pinner
        }

      }
    } else {
     // Without TLS, all three fields stay null and the pinner is okhttp3.CertificatePinner.DEFAULT.
     configuredSslSocketFactory=null
     configuredCertificateChainCleaner=  null
      configuredX509TrustManager= null
     configuredCertificatePinner=  okhttp3.CertificatePinner.DEFAULT
    }

    // If any entry is null, check throws IllegalStateException with the whole list in its message.
    check(configuredInterceptors.none { null == it }) { "Null interceptor: $configuredInterceptors" }

    check(configuredNetworkInterceptors.none { null == it }) { "Null network interceptor: $configuredNetworkInterceptors" }
    // Re-checks that the TLS fields match what the connection specs require.
    if (configuredConnectionSpecs.any { co -> co.isTls }) {
      // The checks run in order: socket factory, then chain cleaner, then trust manager, and the
      // first missing one decides the message.
      if (configuredSslSocketFactory == null) {
        throw   IllegalStateException("sslSocketFactory == null");
      }
      if (configuredCertificateChainCleaner == null) {
        throw   IllegalStateException("certificateChainCleaner == null");
      }
      if (configuredX509TrustManager == null) {
        throw   IllegalStateException("x509TrustManager == null");
      }


    } else {

      // Failures here carry only the generic "Check failed." message.
      check(configuredSslSocketFactory == null) { "Check failed." }
      check(configuredCertificateChainCleaner == null) { "Check failed." }
      check(configuredX509TrustManager == null) { "Check failed." }
      check(configuredCertificatePinner == okhttp3.CertificatePinner.DEFAULT) { "Check failed." }
    }

  }

  public override fun clone(): Any {
    // The qualified super selects the clone implementation of OkHttpClient among the supertypes.
    return super<okhttp3.OkHttpClient>.clone();
  }

  override fun newCall(request: okhttp3.Request): okhttp3.Call {
    // Each call is a new RealCall bound to this client, and false marks it as not a web-socket
    // call.
    return okhttp3.internal.connection.RealCall(this, request, false)
  }

  /**
   * The no-argument form uses a fresh default builder, whose TLS connection specs lead the init
   * block into the platform TLS branch.
   */
  constructor() : this(okhttp3.OkHttpClient.Builder());

  companion object {

    /**
     * HTTP/2 is listed before HTTP/1.1.
     */
    @JvmField val DEFAULT_PROTOCOLS = immutableListOf(okhttp3.Protocol.HTTP_2, okhttp3.Protocol.HTTP_1_1);

    /**
     * Because MODERN_TLS is a TLS spec, a builder using this list takes the TLS branch of the init
     * block.
     */
    @JvmField val DEFAULT_CONNECTION_SPECS = immutableListOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT);
  }
}
