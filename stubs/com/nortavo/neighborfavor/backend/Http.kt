// Stand-in for the app's backend (not the real service): request/reply plumbing and a verb+path router
// for the MockWebServer-based stand-in in this package.
package com.nortavo.neighborfavor.backend

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)
    fun write(value: Any?): String = if (value == null) "null" else adapter.toJson(value)
    fun read(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)
}

/** One decoded request: verb, path parameters, query, form fields, JSON body and the caller's session. */
class Call(
    val method: String,
    val url: HttpUrl,
    val pathParams: Map<String, String>,
    val headers: okhttp3.Headers,
    val bodyText: String,
    val session: Session?,
) {
    val form: Map<String, String> by lazy {
        val type = headers["Content-Type"] ?: ""
        if (!type.startsWith("application/x-www-form-urlencoded")) emptyMap() else
            bodyText.split('&').filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore('='); val v = it.substringAfter('=', "")
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }

    /** Parts of a multipart body, by name (text parts only; file parts hold their size). */
    val parts: Map<String, String> by lazy {
        val type = headers["Content-Type"] ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) emptyMap() else
            bodyText.split("--$boundary").mapNotNull { part ->
                val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
                val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
                name to if (part.contains("filename=")) content.length.toString() else content
            }.toMap()
    }

    val json: Map<String, Any?> by lazy {
        @Suppress("UNCHECKED_CAST")
        (runCatching { Json.read(bodyText) }.getOrNull() as? Map<String, Any?>) ?: emptyMap()
    }

    fun path(name: String): String = pathParams.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)
    fun queryDouble(vararg names: String): Double? = names.firstNotNullOfOrNull { query(it)?.toDoubleOrNull() }
    fun field(name: String): String? = form[name] ?: parts[name]
    fun header(name: String): String? = headers[name]
}

/** A computed answer: status code plus JSON body (null body means an empty reply). */
class Reply(val status: Int, val body: Any?) {
    fun toResponse(): MockResponse {
        // answers are computed from live state, so nothing may be served from a cache
        val r = MockResponse().setResponseCode(status).setHeader("Cache-Control", "no-store")
        val text = if (body == null) "" else Json.write(body)
        // the app reads error bodies only when they come under exactly this type (WarningUtil)
        if (text.isNotEmpty()) r.setHeader("Content-Type", "application/json")
        return r.setBody(text)
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

fun ok(body: Any?) = Reply(200, body)
fun empty(status: Int = 204) = Reply(status, null)
fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)

/** JSON object literal helper: drops nothing; null values are left out on writing by Moshi. */
fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

internal class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> Reply) {
    val names = mutableListOf<String>()
    val regex: Regex = Regex("^" + pattern.trim('/').split('/').joinToString("/") { seg ->
        val sb = StringBuilder()
        var rest = seg
        while (true) {
            val i = rest.indexOf('{')
            if (i < 0) { sb.append(Regex.escape(rest).takeIf { rest.isNotEmpty() } ?: ""); break }
            if (i > 0) sb.append(Regex.escape(rest.substring(0, i)))
            val j = rest.indexOf('}', i)
            val name = rest.substring(i + 1, j)
            names += name.removeSuffix("*")
            sb.append(if (name.endsWith("*")) "(.+?)" else "([^/]+)")
            rest = rest.substring(j + 1)
        }
        sb.toString()
    } + "/?$")

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.find(path.trim('/') ) ?: return null
        return names.zip(m.groupValues.drop(1).map { if (it.contains('/')) it else URLDecoder.decode(it, "UTF-8") }).toMap()
    }
}

/** Collects routes; handlers registered first win when patterns overlap. */
class Routes {
    internal val list = mutableListOf<Route>()
    /** Route that needs a signed-in caller ("Legacy <jwt>"). */
    fun on(method: String, pattern: String, handler: (Call) -> Reply) { list += Route(method, pattern, true, handler) }
    /** Route open to anonymous callers. */
    fun open(method: String, pattern: String, handler: (Call) -> Reply) { list += Route(method, pattern, false, handler) }

    internal fun dispatch(req: RecordedRequest, sessionOf: (String?) -> Session?): MockResponse {
        val url = req.requestUrl ?: return MockResponse().setResponseCode(400)
        val method = req.method ?: "GET"
        val path = url.encodedPath.replace("%3A", ":").replace("%3a", ":")
        val route = list.firstNotNullOfOrNull { r -> r.match(method, path)?.let { r to it } }
            ?: return Reply(404, obj("error" to "no route for $method $path")).toResponse()
        val session = sessionOf(req.getHeader("Authorization"))
        if (route.first.auth && session == null) return Reply(401, obj("error" to "unauthorized")).toResponse()
        val call = Call(method, url, route.second, req.headers, req.body.readUtf8(), session)
        return try {
            route.first.handler(call).toResponse()
        } catch (e: HttpError) {
            Reply(e.status, obj("error" to e.message, "message" to e.message)).toResponse()
        } catch (e: NoSuchElementException) {
            Reply(404, obj("error" to (e.message ?: "not found"))).toResponse()
        } catch (e: RuntimeException) {
            Reply(500, obj("error" to (e.message ?: e.javaClass.simpleName))).toResponse()
        }
    }
}
