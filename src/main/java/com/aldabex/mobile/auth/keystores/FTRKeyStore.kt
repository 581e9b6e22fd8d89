package com.aldabex.mobile.auth.keystores

import android.content.Context
import android.util.Base64
import com.aldabex.mobile.common.KeyValueDatabase
import java.io.ByteArrayInputStream
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * The device key pair (EC P-256, made on first use) and the certificate the server issued for it,
 * kept in the app's private files.
 */
class FTRKeyStore private constructor(private val context: Context) {
    private val lock = Any()
    private var keyPair: KeyPair? = null

    private fun db() = KeyValueDatabase(context, FILE)

    private fun keys(): KeyPair = synchronized(lock) {
        keyPair ?: (load() ?: generate()).also { keyPair = it }
    }

    private fun load(): KeyPair? = runCatching {
        db().use { db ->
            val private = db.getValue("priv") ?: return null
            val public = db.getValue("pub") ?: return null
            val factory = KeyFactory.getInstance("EC")
            KeyPair(
                factory.generatePublic(X509EncodedKeySpec(Base64.decode(public, Base64.DEFAULT))),
                factory.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(private, Base64.DEFAULT)))
            )
        }
    }.getOrNull()

    private fun generate(): KeyPair {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        db().use { db ->
            db.setValue("priv", Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP))
            db.setValue("pub", Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP))
        }
        return pair
    }

    val publicKey: PublicKey
        get() = keys().public

    val certificate: X509Certificate?
        get() = runCatching {
            db().use { it.getValue("cert") }?.let {
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(Base64.decode(it, Base64.DEFAULT))) as X509Certificate
            }
        }.getOrNull()

    fun storeCertificate(certificate: X509Certificate) {
        db().use { it.setValue("cert", Base64.encodeToString(certificate.encoded, Base64.NO_WRAP)) }
    }

    /** A signature ready to sign with the device key. */
    fun createSignature(): Signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keys().private) }

    /** Forgets the key pair and the certificate. */
    fun cleanup() {
        synchronized(lock) {
            keyPair = null
            db().use { db -> listOf("priv", "pub", "cert").forEach { db.setValue(it, null) } }
        }
    }

    companion object {
        private const val FILE = "ftr_auth_keys.db"

        @JvmStatic
        fun create(context: Context): FTRKeyStore = FTRKeyStore(context.applicationContext ?: context)
    }
}
