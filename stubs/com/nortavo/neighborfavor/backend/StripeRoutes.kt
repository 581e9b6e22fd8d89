// Stand-in for the card vendor's token API (not the real service): the app's card SDK posts the card to
// /v1/tokens and gets back a token that the app's backend turns into a saved card. Nothing is charged.
package com.nortavo.neighborfavor.backend

import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import okhttp3.HttpUrl

/** The token API: a card's number and expiry in, a token for it out (kept in [BackendState.stripeTokens]). */
internal fun Routes.stripeRoutes(st: BackendState) {
    open("POST", "/v1/tokens") { call ->
        val number = call.field("card[number]").orEmpty().filter { it.isDigit() }
        // the checksum (Luhn) of the number's digits must come out a multiple of ten
        val luhn = number.reversed().mapIndexed { k, ch -> (ch - '0').let { d -> if (k % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum()
        // refusals come in the vendor's error shape, which the SDK reads into the message the app shows
        if (number.length < 12 || luhn % 10 != 0) return@open Reply(402, obj("error" to obj("type" to "card_error",
            "code" to "incorrect_number", "param" to "number", "message" to "Your card number is incorrect.")))
        val month = call.field("card[exp_month]")?.toIntOrNull() ?: fail(400, "Your card's expiration month is invalid.")
        val year = call.field("card[exp_year]")?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
            ?: fail(400, "Your card's expiration year is invalid.")
        val brand = when {
            number.startsWith("4") -> "Visa"; number.startsWith("5") -> "MasterCard"
            number.startsWith("34") || number.startsWith("37") -> "American Express"; number.startsWith("6") -> "Discover"
            else -> "Unknown"
        }
        val card = Card(st.nextId("card_"), brand, number.takeLast(4), month, year, null,
            call.field("card[address_line1]"), call.field("card[address_zip]"))
        val token = st.nextId("tok_")
        st.stripeTokens[token] = card
        ok(obj("id" to token, "object" to "token", "type" to "card", "created" to st.now() / 1000, "livemode" to false,
            "used" to false, "card" to obj("object" to "card", "id" to card.id, "brand" to brand, "last4" to card.last4,
                "exp_month" to month, "exp_year" to year, "funding" to "credit", "fingerprint" to "fp_${number.hashCode().toUInt()}",
                "address_line1" to card.street, "address_zip" to card.postalCode)))
    }
}

/**
 * Opens the card SDK's connections on the stand-in at [base] instead of the vendor's host: the path and query are
 * kept, the connection is plain HTTP on the loopback address behind the HTTPS type the SDK expects.
 */
class StripeApiStandIn(private val base: HttpUrl) : ConnectionFactory.ConnectionOpener {
    override fun open(request: StripeRequest, callback: (HttpURLConnection, StripeRequest) -> Unit): HttpsURLConnection {
        val asked = URL(request.url)
        val target = URL(base.toString().trimEnd('/') + asked.path + (asked.query?.let { "?$it" } ?: ""))
        return Loopback(asked, target.openConnection() as HttpURLConnection).also { callback(it, request) }
    }

    private class Loopback(url: URL, private val c: HttpURLConnection) : HttpsURLConnection(url) {
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = false
        override fun getCipherSuite() = "NONE"
        override fun getLocalCertificates(): Array<Certificate>? = null
        override fun getServerCertificates(): Array<Certificate> = emptyArray()
        override fun setConnectTimeout(timeout: Int) { c.connectTimeout = timeout }
        override fun setReadTimeout(timeout: Int) { c.readTimeout = timeout }
        override fun setUseCaches(usecaches: Boolean) { c.useCaches = usecaches }
        override fun setRequestMethod(method: String) { c.requestMethod = method }
        override fun getRequestMethod(): String = c.requestMethod
        override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
        override fun setDoOutput(dooutput: Boolean) { c.doOutput = dooutput }
        override fun getOutputStream(): OutputStream = c.outputStream
        override fun getResponseCode() = c.responseCode
        override fun getInputStream(): InputStream = c.inputStream
        override fun getErrorStream(): InputStream? = c.errorStream
        override fun getHeaderFields(): Map<String, List<String>> = c.headerFields
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
    }
}
