/*
 * Wraps discover-screen network calls in Firebase performance traces made by the injected factory.
 * Each method starts a trace, runs the given suspend operation, and only on success records
 * location attributes and count metrics before returning the result unchanged. An IOException or
 * HttpException adds an "error" attribute holding the exception's simple class name and is
 * rethrown, while other exceptions pass through untagged. The finally block stops the trace
 * whether the operation returns or throws.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.nortavo.neighborfavor.bl.analytics.FirebaseTraceFactory
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import java.io.IOException
import kotlinx.collections.immutable.ImmutableMap
import retrofit2.HttpException

class DiscoverNetworkTraceService(
    private val traceFactory: FirebaseTraceFactory
) {
    suspend fun traceBrowsePageLoad(
        lat: Double,
        lng: Double,
        operation: suspend () -> BrowseResponse
    ): BrowseResponse {
        val trace = traceFactory.createBrowsePageLoadTrace()
        trace.start()
        try {
            val result = operation()
            // Latitude and longitude are set only after the operation returns, so a failed trace
            // carries the error attribute but no location.
            trace.putAttribute("latitude", lat.toString())
            trace.putAttribute("longitude", lng.toString())
            // Sums merchants across the known section types: a Merchants section with 3, a
            // MerchantCarousel whose list is null (counted as 0) and a PunchCarousel with 2 give
            // 5, and any other section type adds 0.
            val merchantCount = result.sections.sumOf { section ->
                when (section) {
                    is BrowseSectionDto.Merchants -> section.merchants.size
                    is BrowseSectionDto.MerchantCarousel -> section.merchants?.size ?: 0
                    is BrowseSectionDto.PunchCarousel -> section.merchants.size
                    is BrowseSectionDto.HighlightedCarousel -> section.merchants.size
                    else -> 0
                }
            }
            trace.putMetric("merchant_count", merchantCount.toLong())
            // section_count counts every section, including those that added nothing to
            // merchant_count.
            trace.putMetric("section_count", result.sections.size.toLong())
            return result
        } catch (e: IOException) {
            // Only the class name is recorded, such as "HttpException", not the message or the
            // status code.
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } catch (e: HttpException) {
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } finally {
            trace.stop()
        }
    }

    suspend fun tracePreAskEtaBatch(
        merchantIds: List<String>,
        lat: Double,
        lng: Double,
        operation: suspend () -> ImmutableMap<String, String>
    ): ImmutableMap<String, String> {
        val trace = traceFactory.createPreAskEtaBatchTrace()
        trace.start()
        try {
            val result = operation()
            trace.putAttribute("latitude", lat.toString())
            trace.putAttribute("longitude", lng.toString())
            // batch_size comes from the requested ids and response_count from the returned map, so
            // the two differ when the map has more or fewer entries than ids were requested.
            trace.putMetric("batch_size", merchantIds.size.toLong())
            trace.putMetric("response_count", result.size.toLong())
            return result
        } catch (e: IOException) {
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } catch (e: HttpException) {
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } finally {
            trace.stop()
        }
    }

    suspend fun traceFilteredMerchants(
        filters: String?,
        cuisine: String?,
        lat: Double,
        lng: Double,
        pageSize: Int,
        page: Int,
        operation: suspend () -> BrowseSectionDto.Merchants
    ): BrowseSectionDto.Merchants {
        val trace = traceFactory.createFilteredMerchantsTrace()
        trace.start()
        try {
            val result = operation()
            trace.putAttribute("latitude", lat.toString())
            trace.putAttribute("longitude", lng.toString())
            // isNullOrBlank makes null, "" and whitespace-only values all report "false", and the
            // filter and cuisine text itself is never sent.
            trace.putAttribute("has_filters", (!filters.isNullOrBlank()).toString())
            trace.putAttribute("has_cuisine", (!cuisine.isNullOrBlank()).toString())
            // page and pageSize are recorded as the caller passed them, not read from the result.
            trace.putMetric("page", page.toLong())
            trace.putMetric("page_size", pageSize.toLong())
            trace.putMetric("merchant_count", result.merchants.size.toLong())
            return result
        } catch (e: IOException) {
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } catch (e: HttpException) {
            trace.putAttribute("error", e.javaClass.simpleName)
            throw e
        } finally {
            trace.stop()
        }
    }

    companion object
}
