/*
 * A screen sets analyticsScreenId, which defaults to null; screenId is derived from it and is
 * empty when none is set.
 */
package com.nortavo.neighborfavor.analytics

import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

interface ITrackable {
    val analyticsScreenId: AnalyticsScreenId?
        get() = null
    val screenId: String
        get() = analyticsScreenId?.screenId.orEmpty()
}
