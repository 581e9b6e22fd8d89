/*
 * Logs Branch events built from a BranchAnalyticsEvent and stores each property as a string of
 * custom data. The customer id is added only when one is present.
 */
package com.nortavo.neighborfavor.analytics.platforms.branch

import android.content.Context
import com.nortavo.neighborfavor.tools.analytics.BranchAnalyticsEvent
import io.branch.referral.util.BranchEvent

class BranchAnalyticsPlatform(
    private val context: Context,
) {
    fun send(event: BranchAnalyticsEvent, customerId: String) {
        val branchEvent = BranchEvent(event.branchEventName)
        branchEvent.addCustomDataPropertiesMap(event.toBranchProperties())
        // A blank customer id is left out rather than sent as an empty property.
        if (customerId.isNotBlank()) {
            branchEvent.addCustomDataProperty("customer_id", customerId)
        }
        branchEvent.logEvent(context)
    }

    companion object
}

fun BranchEvent.addCustomDataPropertiesMap(properties: Map<String, Any?>) {
    for ((key, value) in properties) {
        // Every value is stored as its string form, so a null value becomes the text "null".
        this.addCustomDataProperty(key, value.toString())
    }
}
