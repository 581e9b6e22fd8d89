// Stand-in for the app's backend (not the real service): issues HS256-signed JWTs for sessions and chat.
package com.nortavo.neighborfavor.backend

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object Jwt {
    private const val SECRET = "stand-in-backend-secret"
    private val enc = Base64.getUrlEncoder().withoutPadding()

    fun sign(claims: Map<String, Any?>): String {
        val header = enc.encodeToString(Json.write(obj("alg" to "HS256", "typ" to "JWT")).toByteArray())
        val payload = enc.encodeToString(Json.write(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA256")) }
        val sig = enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        return "$header.$payload.$sig"
    }

    fun verify(token: String): Boolean {
        val parts = token.split('.')
        if (parts.size != 3) return false
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA256")) }
        return enc.encodeToString(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray())) == parts[2]
    }

    /** A session token for [subject] valid for [ttlSeconds] from [nowMillis]. */
    fun session(subject: String, kind: String, nowMillis: Long, ttlSeconds: Long = 30L * 24 * 3600): String {
        val iat = nowMillis / 1000
        return sign(obj("sub" to subject, "id" to subject, "type" to kind, "iat" to iat, "exp" to iat + ttlSeconds,
            "jti" to java.util.UUID.randomUUID().toString()))
    }
}
