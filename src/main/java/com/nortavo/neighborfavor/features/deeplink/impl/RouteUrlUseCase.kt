package com.nortavo.neighborfavor.features.deeplink.impl

import android.content.Intent
import android.net.Uri
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.deeplink.data.api.DeepLinkException
import com.nortavo.neighborfavor.features.deeplink.data.api.MyMethod
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl
import com.nortavo.neighborfavor.navigation.controllers.Controller
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asFlow
import jauter.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withContext

class RouteUrlUseCase(val favorOriginTracker: FavorOriginTracker?) : Router<MyMethod, Controller, RouteUrlUseCase>(),
    RouteUrl {

    override fun GET() = MyMethod.GET

    // Only GET routes exist; the router's other methods have no MyMethod value.
    override fun CONNECT(): MyMethod? = null
    override fun DELETE(): MyMethod? = null
    override fun HEAD(): MyMethod? = null
    override fun OPTIONS(): MyMethod? = null
    override fun PATCH(): MyMethod? = null
    override fun POST(): MyMethod? = null
    override fun PUT(): MyMethod? = null
    override fun TRACE(): MyMethod? = null

    override suspend operator fun invoke(url: String) = withContext(Dispatchers.IO) {
        Madera.d("UrlRouter", "Routing: url '$url'")

        val mUrl = Uri.parse(url)
        val urlStr = when {
            mUrl.scheme.equals("favor", ignoreCase = true) -> {
                Madera.d("UrlRouter", "Detected legacy url '$url'")
                // strip the legacy scheme and any query string
                var route = url.replace("favor://", "", ignoreCase = true)
                val index = route.indexOf("?")
                if (index > -1) {
                    route = route.substring(0, index)
                }
                route
            }
            // Path segments /a/b give "/a/b/", with leading and trailing slashes unlike the legacy
            // form; the query is dropped, and no segments give "/".
            mUrl.host?.contains("app") == true -> {
                Madera.d("UrlRouter", "Detected app url '$url'")
                with(StringBuilder()) {
                    mUrl.pathSegments.forEach { append("/$it") }
                    append("/")
                    toString()
                }
            }
            // This returns from withContext directly, so these URLs skip both routing and origin
            // tracking.
            mUrl.host != null -> {
                Madera.d("UrlRouter", "Detected external url '$url'")
                return@withContext DeferredIntent.Builder(action = Intent.ACTION_VIEW, uri = mUrl).build()
            }
            else -> {
                "unknown"
            }
        }
        Madera.d("UrlRouter", "Normalized url '$url'")
        val result = route(GET(), urlStr)

        val controller = result.target()
        // The entry is recorded only after routing and is skipped when no tracker was supplied.
        favorOriginTracker?.setDeepLinkEntry("internal_link")
        // An empty flow, or one with more than one value, makes singleOrNull return null, which
        // raises DeepLinkException.
        controller.call(result.params()).asFlow().singleOrNull()
            ?: throw DeepLinkException("Failed to navigate to deeplink")
    }

    override fun getThis(): RouteUrlUseCase = this
}
