package com.brivodor.delivery.shared.chat

import com.bumptech.glide.load.model.GlideUrl
import java.net.URI

/**
 * Glide url whose cache key is given separately from the url itself, so that urls differing
 * only in their query parameters (for example signed urls) can share the same cache entry.
 *
 * The cacheKeyValue:
 *  This is the cache key value the glide will use for identifying this url
 *
 * An empty url is replaced with "INVALID_URL".
 *
 * [getUrlWithoutParameters] strips the query parameters from a url, for example:
 *      https://<cdn-url>.cloudfront.net/my/asset/path/name.png?Expires=ASFDI12&Signature=DAFS3&Key-Pair-Id=KEYID10
 *  becomes
 *      https://<cdn-url>.cloudfront.net/my/asset/path/name.png
 *  which can be used as the cache key.
 */
class GlideCacheKey(url: String, private val cacheKeyValue: String) :
    GlideUrl(if (url.isEmpty()) "INVALID_URL" else url) {
    /**
     * Glide keys its cache by this value instead of the url, so different urls sharing a
     * cacheKeyValue hit one entry.
     */
    override fun getCacheKey(): String {
        return cacheKeyValue
    }

    companion object {
        fun getUrlWithoutParameters(url: String): String {
            val uri = URI(url)
            // A null query drops the parameters while scheme, authority, path and fragment are
            // kept; a malformed url makes URI throw URISyntaxException.
            return URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
        }
    }
}
