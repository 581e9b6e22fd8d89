/*
 * Resolves host names for OkHttp, trying the system resolver first. When useDnsFallback is on and
 * the system resolver reports an unknown host, it then tries a DNS-over-HTTPS resolver reached
 * through a bootstrap client with fixed resolver addresses. On OkHttp runtimes older than version
 * 5, results are reordered to alternate between IPv6 and IPv4. Each lookup records its outcome in
 * dnsLookUpResult.
 */
package com.sendbird.android.auth.network

import com.sendbird.android.auth.internal.utils.OkHttpRuntime
import com.sendbird.android.auth.log.Logger
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.collections.ArrayDeque
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class SendbirdDns(
    private val useDnsFallback: Boolean,
    private val defaultDns: Dns = Dns.SYSTEM,
    private val bootstrapClient: OkHttpClient = OkHttpClient.Builder().build(),
    private val fallbackDns: Dns = DnsOverHttps.Builder()
        .client(bootstrapClient)
        .url("https://dns.google/dns-query".toHttpUrl())
        .bootstrapDnsHosts(
            InetAddress.getByName("8.8.4.4"),
            InetAddress.getByName("8.8.8.8")
        )
        .build()
) : Dns {
    /**
     * Reflects only the most recent lookup, since every path through lookup overwrites it.
     */
    var dnsLookUpResult = DnsLookUpResult.NEVER_TRIED
        private set

    override fun lookup(hostname: String): List<InetAddress> {

        return try {
            defaultDns.lookup(hostname)
                .reorderIfNeeded()
                .also {
                    dnsLookUpResult = DnsLookUpResult.SUCCEEDED_WITH_DEFAULT_DNS
                }

        } catch (e: UnknownHostException) {
            // Without fallback, the unknown-host error is rethrown after the failure is recorded.
            // An exception thrown from this catch is not caught by the Throwable catch below.
            if (useDnsFallback.not()) throw e.also {
                dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_DEFAULT_DNS
            }

            Logger.w("Failed to resolve $hostname using default DNS. Trying fallback DNS.")

            try {
                fallbackDns.lookup(hostname)
                    .reorderIfNeeded()
                    .also {
                        dnsLookUpResult = DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS
                    }

            } catch (e: UnknownHostException) {
                Logger.w("Failed to resolve $hostname using fallback DNS.")
                throw e.also {
                    dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS
                }

            } catch (e: Throwable) {
                // Any other fallback failure is logged and returned as an empty list rather than
                // thrown.
                Logger.e("Failed to DNS fallback lookup $hostname by $e")
                dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS
                emptyList()
            }

        } catch (e: Throwable) {
            // Errors other than UnknownHostException from the default resolver skip the fallback
            // and also return an empty list.
            Logger.e("Failed to DNS lookup $hostname by $e")
            dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_DEFAULT_DNS
            emptyList()
        }
    }

    // Creates a copy with a new bootstrap client and a new DNS over HTTPS instance.
    internal fun copy() = SendbirdDns(
        useDnsFallback = this.useDnsFallback,
        defaultDns = this.defaultDns,
        bootstrapClient = this.bootstrapClient.newBuilder().build()
    )

    private fun List<InetAddress>.reorderIfNeeded(): List<InetAddress> {
        // On OkHttp 5 or later, the resolver's order is kept unchanged.
        if (OkHttpRuntime.isVersion5OrAbove()) return this

        return interleaveIpVersions()
    }

    private fun List<InetAddress>.interleaveIpVersions(): List<InetAddress> {
        val ipv6Deque = filterIsInstance<Inet6Address>().toCollection(ArrayDeque())
        val ipv4Deque = filterIsInstance<Inet4Address>().toCollection(ArrayDeque())
        val otherAddresses = filter { it !is Inet6Address && it !is Inet4Address }

        // With only one address family present there is nothing to alternate, so the original list
        // is returned.
        if (ipv6Deque.isEmpty() || ipv4Deque.isEmpty()) return this
        // The family of the first IPv4 or IPv6 address decides which family leads each pair.
        val preferIpv6 = firstOrNull { it is Inet6Address || it is Inet4Address } is Inet6Address

        return buildList(this@interleaveIpVersions.size) {
            // Example: [v4a, v4b, v4c, v6a] starts with IPv4, so the pairs are (v4a, v6a), (v4b)
            // and (v4c), giving [v4a, v6a, v4b, v4c].
            while (ipv6Deque.isNotEmpty() || ipv4Deque.isNotEmpty()) {
                if (preferIpv6) {
                    ipv6Deque.removeFirstOrNull()?.let(::add)
                    ipv4Deque.removeFirstOrNull()?.let(::add)
                } else {
                    ipv4Deque.removeFirstOrNull()?.let(::add)
                    ipv6Deque.removeFirstOrNull()?.let(::add)
                }
            }
            // Addresses of neither family keep their relative order and go last.
            addAll(otherAddresses)
        }
    }
}
