/*
 * Lists user-installed CA certificates from the Android CA store into the owner's result object
 * under "userCerts". Each user alias yields one JSON object holding the issuer name, the permitted
 * key usages and the creation time. The array is built before it is put, so a failure while
 * opening or walking the store still stores whatever entries were added up to that point.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.X509Certificate

class UserCertsCollector(private val owner: SecurityReport) {
    fun collect(): JSONObject {
        val result = owner.result

        result.put("userCerts", JSONArray().apply {
            runCatching {
                KeyStore.getInstance("AndroidCAStore")?.run {
                    // AndroidCAStore has to be loaded, here with null arguments, before its
                    // aliases can be read.
                    load(null, null)
                    val ks = this
                    aliases()?.iterator()?.forEach { alias ->
                        alias ?: return@forEach

                        // An alias that can't be checked is skipped, and the rest of the walk goes
                        // on.
                        val certificateEntry = try {
                            ks.isCertificateEntry(alias)
                        } catch (e: KeyStoreException) {
                            return@forEach
                        }

                        // Only certificates installed by the user carry the "user:" alias prefix
                        if (certificateEntry && alias.startsWith("user:")) {
                            put(JSONObject().apply {
                                // A certificate that isn't X509 gets no issuer or usages, but its
                                // entry still gets a creation date.
                                ks.getCertificate(alias).let { cert ->
                                    if (cert is X509Certificate) {
                                        put("issuer", cert.issuerDN?.name ?: "n/a")

                                        put("usages", JSONArray().apply {
                                            // keyUsage is a boolean array indexed by the X.509
                                            // KeyUsage bit positions. For example, [true, false,
                                            // true] gives ["digitalSignature", "keyEncipherment"].
                                            // A null array, meaning the extension is absent,
                                            // leaves usages empty.
                                            cert.keyUsage?.forEachIndexed { index, permitted ->
                                                if (permitted) {
                                                    put(
                                                        when (index) {
                                                            0 -> "digitalSignature"
                                                            1 -> "nonRepudiation"
                                                            2 -> "keyEncipherment"
                                                            3 -> "dataEncipherment"
                                                            4 -> "keyAgreement"
                                                            5 -> "keyCertSign"
                                                            6 -> "cRLSign"
                                                            7 -> "encipherOnly"
                                                            8 -> "decipherOnly"
                                                            else -> null
                                                        }
                                                    )
                                                }
                                            }
                                        })
                                    }
                                }

                                ks.getCreationDate(alias)?.run {
                                    // The date is stored as epoch milliseconds.
                                    put("creationDate", time)
                                }
                            })
                        }
                    }
                }
            }
        })

        // Returns the owner's own result object, now holding the userCerts array.
        return result
    }
}
