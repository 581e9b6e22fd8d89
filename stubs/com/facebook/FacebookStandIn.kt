// Stand-in for Facebook's login service and Graph API (plain stand-in, not the real service; the served SDK
// cannot sign in here: it needs an app id, Facebook's app or a browser, and Facebook's servers). It keeps the
// Facebook accounts of this device (accounts.json beside it; the one marked "signed_in" is the account
// Facebook's app is signed in with), issues an access token for each login and answers the Graph "me" request
// of a token with the fields asked for.
package com.facebook

import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object FacebookStandIn {
    /** The app id the stand-in's tokens name. */
    const val APP_ID = "standin-facebook-app"
    private const val FILE = "/com/facebook/accounts.json"
    private const val TOKEN_TTL_MS = 60L * 24 * 3600 * 1000

    class Account(val id: String, val firstName: String, val lastName: String, val email: String?, val signedIn: Boolean)

    private class Grant(val account: Account, val permissions: Set<String>, val expires: Long)

    private val random = SecureRandom()
    private val tokens = ConcurrentHashMap<String, Grant>()

    /** The device's Facebook accounts, read once from the accounts file. */
    val accounts: List<Account> by lazy {
        val text = FacebookStandIn::class.java.getResourceAsStream(FILE)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "[]"
        val list = JSONArray(text)
        (0 until list.length()).map { k ->
            val o = list.getJSONObject(k)
            Account(o.getString("id"), o.getString("first_name"), o.getString("last_name"), o.optString("email").ifEmpty { null },
                o.optBoolean("signed_in"))
        }
    }

    /** The account Facebook's app is signed in with, or null when none is. */
    fun signedInAccount(): Account? = accounts.firstOrNull { it.signedIn }

    /** A login: an access token for the signed-in account with the [permissions] asked for, or null when no account is signed in. */
    fun logIn(permissions: Collection<String>): AccessToken? {
        val account = signedInAccount() ?: return null
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        val now = System.currentTimeMillis()
        tokens[token] = Grant(account, permissions.toSet(), now + TOKEN_TTL_MS)
        return AccessToken(token, APP_ID, account.id, permissions, emptyList(), emptyList(), AccessTokenSource.WEB_VIEW,
            Date(now + TOKEN_TTL_MS), Date(now), Date(now + TOKEN_TTL_MS))
    }

    /**
     * The Graph "me" request: the token's account with the comma-separated [fields] asked for (email only with the
     * email permission), or null for an unknown or expired token.
     */
    fun me(token: String?, fields: String?): JSONObject? {
        val grant = token?.let { tokens[it] }?.takeIf { it.expires > System.currentTimeMillis() } ?: return null
        val a = grant.account
        val out = JSONObject()
        for (f in (fields ?: "id,name").split(',').map { it.trim() }) when (f) {
            "id" -> out.put("id", a.id)
            "first_name" -> out.put("first_name", a.firstName)
            "last_name" -> out.put("last_name", a.lastName)
            "name" -> out.put("name", "${a.firstName} ${a.lastName}")
            "email" -> if ("email" in grant.permissions && a.email != null) out.put("email", a.email)
        }
        return out
    }
}
