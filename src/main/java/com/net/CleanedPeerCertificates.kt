@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.net

import java.security.cert.Certificate
import java.security.cert.X509Certificate

/** Returns the peer certificates for [hostname], cleaned by the owner's chain cleaner when one is set. */
class CleanedPeerCertificates(private val owner: okhttp3.CertificatePinner,
          private val peerCertificates:
          List<Certificate>,
          private val hostname:
          String) :
        Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        // A chain cleaner orders the chain from leaf to trusted root and drops extra certificates;
        // hostname goes with it.
        val chainCleaner = owner.certificateChainCleaner
        // Without a chain cleaner, the peer list is returned as given.
        val certificates = if (chainCleaner != null) chainCleaner.clean(peerCertificates, hostname) else
            peerCertificates
        // Every entry must be an X509Certificate, otherwise the cast throws ClassCastException.
        return certificates.map { it as X509Certificate }
    }
}
