// Stand-in for the app's backend (not the real service): phone codes, sign-in, registration, sessions,
// SSO links, app version and the PublicFavorApi calls.
package com.nortavo.neighborfavor.backend

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val random = SecureRandom()
private const val CODE_TTL_MS = 10 * 60 * 1000L
const val PUSHER_APP_KEY = "stand-in-pusher-key"
internal const val PUSHER_SECRET = "stand-in-pusher-secret"

/** Issues a code of [digits] digits to [phone] and remembers it ("texted"). */
internal fun BackendState.issueCode(phone: String, digits: Int = 6): PhoneCode {
    val p = BackendState.digits(phone)
    val code = PhoneCode(p, "%0${digits}d".format(random.nextInt(Math.pow(10.0, digits.toDouble()).toInt())), now())
    phoneCodes[p] = code
    sentCodes += p to code.code
    return code
}

/** True when [code] is the live code last issued to [phone]; a good code is used up. */
internal fun BackendState.checkCode(phone: String, code: String): Boolean {
    val pc = phoneCodes[BackendState.digits(phone)] ?: return false
    if (pc.used || now() - pc.issuedAt > CODE_TTL_MS || pc.attempts >= 5) return false
    pc.attempts++
    if (pc.code != code.trim()) return false
    pc.used = true
    return true
}

private fun vnd(status: Int, message: String) = Reply(status, obj("message" to message, "logref" to status.toString()))

private fun Call.anyField(vararg names: String): String? = names.firstNotNullOfOrNull { field(it) ?: query(it) }

internal fun Routes.authRoutes(st: BackendState) {
    // ---- phone sign-in (MFAService) ----
    open("POST", "/api/v6/auth/phoneCode") { call ->
        val phone = call.field("phone_number").orEmpty()
        if (BackendState.digits(phone).length < 10) return@open vnd(400, "Please enter a valid phone number")
        st.issueCode(phone)
        empty(200)
    }
    open("POST", "/api/v5/auth/phoneCode/validate") { call ->
        val phone = call.field("phone_number").orEmpty()
        val code = call.field("phone_code").orEmpty()
        if (!st.checkCode(phone, code)) return@open vnd(400, "That code is not valid")
        val c = st.customerByPhone(phone) ?: run {
            st.verifiedPhones += BackendState.digits(phone)
            return@open empty(204)
        }
        c.phoneVerified = true
        ok(userJson(c, st.newSession(c).token))
    }

    // ---- PublicFavorApi (paths chosen by the stand-in; see its report) ----
    open("POST", "/api/v6/auth/login") { call ->
        val c = st.login(call) ?: return@open vnd(401, "Email or password is incorrect")
        // a customer with MFA signs in through the MFA login, with a code requested from /auth/mfaCode
        if (c.mfaRequired) return@open Reply(403, obj("message" to "A code is needed to sign in", "logref" to "403",
            "warnings" to listOf(obj("id" to "login-mfa-required", "announcement" to announcement("Verify it's you",
                "Enter the code we text to the phone number on your account.")))))
        ok(userJson(c, st.newSession(c).token))
    }
    // Facebook sign-in: the customer who signed up with this Facebook account; none answers 400 (the app then
    // offers the sign-up)
    open("POST", "/api/v6/auth/login/facebook") { call ->
        val facebookId = call.anyField("facebook_id").orEmpty()
        if (facebookId.isBlank() || call.anyField("facebook_token").isNullOrBlank()) return@open vnd(401, "Facebook sign-in failed")
        val c = st.customers.values.firstOrNull { it.facebookId == facebookId }
            ?: return@open vnd(400, "No account is linked to this Facebook account")
        ok(userJson(c, st.newSession(c).token))
    }
    open("POST", "/api/v6/auth/login/mfa") { call ->
        val c = st.login(call) ?: return@open vnd(401, "Email or password is incorrect")
        if (!st.checkCode(c.phone, call.anyField("phone_code", "code").orEmpty())) return@open vnd(400, "That code is not valid")
        ok(userJson(c, st.newSession(c).token))
    }
    open("POST", "/api/v5/auth/login/mfa") { call ->
        val c = st.login(call) ?: return@open vnd(401, "Email or password is incorrect")
        // a wrong code answers 401 with the invalid-login-code warning, which the MFA screen shows on its code view
        if (!st.checkCode(c.phone, call.anyField("mfa_code", "code").orEmpty())) return@open Reply(401, obj("message" to
            "That code is not valid", "logref" to "401", "warnings" to listOf(obj("id" to "invalid-login-code"))))
        ok(userJson(c, st.newSession(c).token))
    }
    open("POST", "/api/v6/auth/mfaCode") { call ->
        val email = call.anyField("email")
        val phone = call.anyField("phone_number", "phone")
        val type = call.anyField("type") ?: "sms"
        val c = (email?.let { st.customerByEmail(it) } ?: phone?.let { st.customerByPhone(it) })
            ?: return@open vnd(404, "No account found")
        // the MFA sign-in screen takes a 4-digit code
        st.issueCode(c.phone, if (type == "email") 6 else 4)
        val masked = "(•••) •••-" + BackendState.digits(c.phone).takeLast(4)
        ok(obj(
            // the MFA screen reads the sms description as "<where> <last four digits>"
            "description" to if (type == "email") "We sent a code to ${c.email}" else "number ending " + BackendState.digits(c.phone).takeLast(4),
            "contact_options" to listOf(obj("type" to type, "title" to if (type == "email") c.email else masked,
                "phone_number" to if (type == "sms") masked else null, "email_address" to if (type == "email") c.email else null)),
            "email" to c.email,
        ))
    }
    open("POST", "/api/v6/auth/register") { call ->
        val email = call.anyField("email", "username").orEmpty()
        val phone = call.anyField("phone_number", "phone").orEmpty()
        if (!email.contains('@')) return@open vnd(400, "Please enter a valid email")
        if (st.customerByEmail(email) != null) return@open vnd(409, "An account with this email already exists")
        if (st.customerByPhone(phone) != null) return@open vnd(409, "An account with this phone number already exists")
        // a Facebook sign-up (with the Facebook account's token) links the account to the new customer
        val facebookId = call.anyField("facebook_id")?.takeIf { it.isNotBlank() && !call.anyField("facebook_token").isNullOrBlank() }
        if (facebookId != null && st.customers.values.any { it.facebookId == facebookId }) return@open vnd(409, "This Facebook account already has an account")
        val c = Customer(st.nextId(), BackendState.digits(phone), email, call.anyField("forename", "first_name").orEmpty(),
            call.anyField("surname", "last_name").orEmpty(), st.now())
        c.password = call.anyField("password")?.takeIf { facebookId == null }
        c.facebookId = facebookId
        c.phoneVerified = BackendState.digits(phone) in st.verifiedPhones
        // a number not yet verified waits as the pending one, which the code screen asks a code for
        if (!c.phoneVerified && c.phone.isNotEmpty()) c.pendingPhone = c.phone
        st.customers[c.id] = c
        call.anyField("promo_code", "campaign_code")?.takeIf { it.isNotBlank() }?.let { st.redeemCode(c, it) }
        ok(userJson(c, st.newSession(c).token))
    }
    open("POST", "/api/v6/auth/password/reset") { call ->
        val email = call.anyField("email").orEmpty()
        val known = st.customerByEmail(email) != null
        ok(obj("result" to if (known) "Success" else "Failure",
            "announcement" to announcement("Check your email",
                if (known) "We sent a link to reset your password to $email." else "We couldn't find an account for $email.")))
    }
    open("POST", "/api/v6/auth/password/strength") { call -> ok(passwordStrength(call.anyField("password").orEmpty())) }
    open("GET", "/api/v6/versions/android/current") { call ->
        // the client's version travels in its user agent ("Favor consumer android 6.12.1 35"); one older than
        // the seed's app "min_version" is warned to upgrade
        val app = st.seed.map("app")
        val client = call.header("X-Favor-User-Agent").orEmpty().split(' ').getOrNull(3).orEmpty()
        val outdated = app["min_version"] != null && compareVersions(client, app.s("min_version")) < 0
        val warning = if (!outdated) null else obj("id" to "upgrade-required", "announcement" to announcement(
            "Update available", "Version $client is out of date. Update to ${app.s("min_version")} or later.",
            listOf("Update" to "primary", "Not now" to "secondary")))
        ok(obj("dist_url_production" to app.s("store_url"), "warning" to warning))
    }
    open("GET", "/api/v6/campaigns/validate") { call ->
        val promo = st.promo(call.query("code").orEmpty()) ?: return@open ok(emptyList<Any>())
        ok(listOf(obj("campaign_id" to promo.s("id"), "code" to promo.s("code"), "title" to promo.s("title"),
            "favor_cash_value_hash" to money(promo.i("cents")))))
    }

    // ---- session ----
    on("POST", "/api/v6/auth/logout") { call ->
        val c = st.customer(call)
        call.field("pushToken")?.let { t -> c.pushIds.remove(t) }
        st.sessions.remove(call.session!!.token)
        empty(200)
    }
    on("POST", "/api/v6/auth/tempLegacyTokenExchange") { call ->
        ok(obj("jwt" to Jwt.session(st.customer(call).id, "web", st.now(), 3600)))
    }
    on("POST", "/api/v6/auth/pusher/channel") { call ->
        val socket = call.field("socket_id").orEmpty()
        val channel = call.field("channel_name").orEmpty()
        val c = st.customer(call)
        val favorId = channel.substringAfterLast('-', "")
        if (channel.isEmpty() || (favorId.isNotEmpty() && st.orders[favorId]?.let { it.customerId != c.id } == true)) fail(403, "forbidden")
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(PUSHER_SECRET.toByteArray(), "HmacSHA256")) }
        val sig = mac.doFinal("$socket:$channel".toByteArray()).joinToString("") { "%02x".format(it) }
        ok(obj("auth" to "$PUSHER_APP_KEY:$sig"))
    }

    // ---- SSO (GoogleAuthApi, SsoService) ----
    open("POST", "/auth/oauth/callback/android") { call ->
        // the Google ID token's "user" JSON (email, name) signs in as the provider's page does
        val user = call.field("user").orEmpty()
        val email = Regex("\"email\"\\s*:\\s*\"([^\"]+)\"").find(user)?.groupValues?.get(1) ?: call.field("email").orEmpty()
        if (!email.contains('@')) return@open vnd(400, "Sign in to google with an email")
        val (action, fields) = st.ssoAnswer("google", email)
        ok(fields + ("action" to action))
    }
    open("GET", "/auth/oauth/login/{provider}") { call ->
        // plain stand-in for the provider's sign-in page: the browser signs in as "email" and is sent back to the app
        // (redirect_uri://<destination>?…)
        val provider = call.path("provider")
        val email = call.query("email").orEmpty()
        if (!email.contains('@')) return@open vnd(400, "Sign in to $provider with an email")
        val (dest, params) = st.ssoAnswer(provider, email)
        val query = (params + ("state" to call.query("state").orEmpty())).entries
            .joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }
        ok(obj("redirect_to" to "${call.query("redirect_uri").orEmpty()}://$dest?$query"))
    }
    open("POST", "/auth/oauth/link/{provider}") { call ->
        // id = external user id, t = the provider's linking token, a = the customer's session token
        if (call.query("t").isNullOrBlank()) return@open vnd(400, "linking token missing")
        val c = st.sessionOf("Legacy " + call.query("a").orEmpty())?.let { st.customers[it.customerId] } ?: return@open vnd(401, "unauthorized")
        val provider = call.path("provider")
        c.externalLinks.removeAll { it["type"] == provider }
        c.externalLinks += obj("type" to provider, "id" to call.query("id").orEmpty(), "firstName" to c.forename, "lastName" to c.surname)
        empty(200)
    }
}

/**
 * Where signing in with [provider] as [email] leads (the app's SSODestinations) and what it carries: a linked account
 * signs in, a known email verifies its phone and links, anyone else creates an account.
 */
internal fun BackendState.ssoAnswer(provider: String, email: String): Pair<String, Map<String, String>> {
    val ext = "$provider-" + email.lowercase().hashCode().toUInt()
    val linked = customers.values.firstOrNull { c -> !c.offboarded && c.externalLinks.any { it["type"] == provider && it["id"] == ext } }
    val known = customerByEmail(email)
    val sso = Jwt.session(ext, "sso", now(), 600)
    val (dest, params) = when {
        linked != null -> "authenticated" to mapOf("customer_id" to linked.id, "email" to linked.email,
            "token" to newSession(linked).token)
        known != null -> "verify" to mapOf("phone" to known.phone, "email" to known.email, "first" to known.forename,
            "last" to known.surname, "sso_token" to sso)
        else -> "create_account" to mapOf("email" to email,
            "first" to email.substringBefore('@').replaceFirstChar { it.uppercase() }, "sso_token" to sso)
    }
    return dest to params + mapOf("provider" to provider, "external_user_id" to ext)
}

internal fun BackendState.login(call: Call): Customer? {
    val email = (call.field("email") ?: call.field("username")).orEmpty()
    val password = call.field("password").orEmpty()
    val c = customerByEmail(email) ?: return null
    return c.takeIf { it.password != null && it.password == password }
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
}

private fun passwordStrength(pw: String): Map<String, Any?> {
    var score = 0
    if (pw.length >= 8) score++
    if (pw.length >= 12) score++
    if (pw.any { it.isDigit() }) score++
    if (pw.any { it.isUpperCase() } && pw.any { it.isLowerCase() }) score++
    if (pw.any { !it.isLetterOrDigit() }) score++
    val (title, fg) = when {
        pw.length < 8 -> "Too short" to "#D0021B"
        score <= 2 -> "Weak" to "#F5A623"
        score <= 3 -> "Good" to "#7ED321"
        else -> "Strong" to "#417505"
    }
    return obj("title" to title, "message" to if (pw.length < 8) "Use at least 8 characters" else "Password strength: $title",
        "fg_color" to fg, "bg_color" to "#EEEEEE", "filled_bar_percent" to score / 5.0, "blocked" to (pw.length < 8))
}
