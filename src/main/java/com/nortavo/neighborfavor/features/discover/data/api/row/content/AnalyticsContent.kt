/*
 * Gives content a string key, presumably used for analytics.
 */
package com.nortavo.neighborfavor.features.discover.data.api.row.content

interface AnalyticsContent {
    val key: String
}
