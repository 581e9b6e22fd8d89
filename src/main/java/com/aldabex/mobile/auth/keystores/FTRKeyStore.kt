package com.aldabex.mobile.auth.keystores

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.aldabex.mobile.common.KeyValueDatabase
import java.io.ByteArrayInputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec

/**
 * The device key pair (EC P-256, made on first use), kept in the Android Keystore so its private key
 * never leaves it, and the certificate the server issued for it, kept in the app's private files.
 */
class FTRKeyStore private constructor(private val context: Context) {
    private val lock = Any()
    private var keyPair: KeyPair? = null

    private fun db() = KeyValueDatabase(context, FILE)

    private fun androidKeyStore() = KeyStore.getInstance(PROVIDER).apply { load(null) }

    private fun keys(): KeyPair = synchronized(lock) {
        keyPair ?: (load() ?: generate()).also { keyPair = it }
    }

    private fun load(): KeyPair? = runCatching {
        val entry = androidKeyStore().getEntry(ALIAS, null) as? KeyStore.PrivateKeyEntry ?: return null
        KeyPair(entry.certificate.publicKey, entry.privateKey)
    }.getOrNull()

    /** Makes the pair in the Keystore; a plain pair left in the file and a certificate issued for another key go. */
    private fun generate(): KeyPair {
        val pair = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER).apply {
            initialize(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build()
            )
        }.generateKeyPair()
        db().use { db -> listOf("priv", "pub", "cert").forEach { db.setValue(it, null) } }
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
            androidKeyStore().deleteEntry(ALIAS)
            db().use { db -> listOf("priv", "pub", "cert").forEach { db.setValue(it, null) } }
        }
    }

    companion object {
        private const val FILE = "ftr_auth_keys.db"
        private const val PROVIDER = "AndroidKeyStore"
        private const val ALIAS = "ftr_auth_device_key"

        @JvmStatic
        fun create(context: Context): FTRKeyStore = FTRKeyStore(context.applicationContext ?: context)
    }
}
