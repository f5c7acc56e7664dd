package com.Be2

import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class ojb(builder: com.Be2.XC4) : Cloneable, JZD {
  @JvmField val a67: waw = builder.kMR
  @JvmField val waw: com.e36.nkP = builder.nkP_2
  @JvmField val QtN = com.BgK.nkP.gDT(builder.Ucu_2);

  @JvmField val BGL = com.BgK.nkP.gDT(builder.QQj);

  @JvmField val kTP: com.Beb.kMR = builder.Wv7;

  @JvmField val gDT: Boolean = builder.Pzr;

  @JvmField val QEl:
          nkP = builder.gpz;

  @JvmField val h9M: Boolean = builder.RI1;

  @JvmField val QiR: Boolean = builder.bmD;

  @JvmField val nTd:
          nkP = builder.SM7;

  @JvmField val Erh:
          bmD = builder.JZD;

  @JvmField val ZVk: QtN = builder.nqP_2

  @JvmField val jIq: Proxy? = builder.j2F;
  @JvmField val Afs: ProxySelector =
      when {
        // A fixed proxy overrides the selector, so builder.iCX_2 is ignored whenever jIq is set.
        jIq != null -> com.mYb.kMR.kMR_3
      else ->{ builder.iCX_2
        ?: ProxySelector.getDefault()
        ?: com.mYb.kMR.kMR_3
}
  };
  @JvmField val jxg:
          nkP = builder.O2w;

  @JvmField val AD0: SocketFactory = builder.YQf;

  @JvmField val XC4 = builder.a67;

  @JvmField val ojb = builder.waw;

  @JvmField val QQ5:HostnameVerifier = builder.QtN_2;

  @JvmField val X36: Int = builder.gDT;

  @JvmField val Pv0: Int = builder.QEl;

  @JvmField val iOk: Int = builder.h9M;

  @JvmField val tqi: Long = builder.QiR;

  /**
   * Falls back to Pzr(14) when the builder leaves nTd null.
   */
  @JvmField val IYt = builder.nTd ?: com.cinema.Pzr(14)
  @JvmField val htN: SSLSocketFactory?
  @JvmField val PF3:
          com.jb3.QQj?
  @JvmField val mMs:
          X509TrustManager?
  @JvmField val a0k_2:
          iCX

  init {
    // TLS fields are set up only when some entry of XC4 has kMR_3 true.
    if (XC4.any { co -> co.kMR_3 }) {

      // When com.ui.view.TF4 is set, it becomes the socket factory, and the builder must supply
      // kTP_2 and OAh; otherwise the !! throws.
      if (com.ui.view.TF4 != null) {
       htN=com.ui.view.TF4
        val chainCleaner = builder.kTP_2!!
        PF3= chainCleaner
       mMs= builder.OAh!!
        val pinner = builder.BGL
       // The pinner is rebuilt around the current chain cleaner when its own cleaner differs,
       // keeping pinner.kMR.
       a0k_2=  if (pinner.nkP != chainCleaner) {
          iCX(pinner.kMR, chainCleaner)
        } else {
          pinner
        }

      } else {
        // Otherwise the trust manager, socket factory and chain cleaner all come from
        // com.t5z.iCX.kMR_3.
        val trustManager = com.t5z.iCX.kMR_3.iCX()
        mMs =trustManager
       htN=  com.t5z.iCX.kMR_3.j2F(trustManager)
        val chainCleaner = com.t5z.iCX.kMR_3.nkP(trustManager)
       PF3= chainCleaner

        val pinner = builder.BGL
        a0k_2=  if (pinner.nkP != chainCleaner) {
          iCX(pinner.kMR, chainCleaner)
        } else {
          pinner
        }

      }
    } else {
     // Without TLS, all three fields stay null and the pinner is iCX.Ucu.
     htN=null
     PF3=  null
      mMs= null
     a0k_2=  iCX.Ucu
    }

    // Null entries in either interceptor list fail with IllegalStateException.
    check(QtN.none { null == it }) { "Null interceptor: $QtN" }

    check(BGL.none { null == it }) { "Null network interceptor: $BGL" }
    // Re-checks that the TLS fields match what XC4 requires.
    if (XC4.any { co -> co.kMR_3 }) {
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
      check(a0k_2 == iCX.Ucu) { "Check failed." }
    }

  }

  public override fun clone(): Any {
    // Object.clone gives a shallow copy, so lists and factories are shared with the original.
    return super.clone();
  }

  fun nkP(request: com.AiA.bmD): com.mUi.bmD {
    return com.mUi.bmD(this, request)
  }

  /**
   * Uses a fresh default builder.
   */
  constructor() : this(com.Be2.XC4());

  companion object {

    /**
     * Order matters: HTTP_2 comes before HTTP_1_1.
     */
    @JvmField val gvg = com.BgK.nkP.nqP(a0k.HTTP_2, a0k.HTTP_1_1);

    @JvmField val gU7 = com.BgK.nkP.nqP(OAh.Wv7, OAh.Pzr);
  }
}
