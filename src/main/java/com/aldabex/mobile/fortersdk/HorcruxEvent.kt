/*
 * An event at HORCRUX level whose collectData copies its three constructor values into the payload
 * under keys hx, att and count.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

internal class HorcruxEvent(val sharedUUID: String, val attempts: Int, val count: Int) : AldabexEvent(EventLevel.HORCRUX) {
    override suspend fun collectData(context: Context) {
        payload.put("hx", sharedUUID)
        payload.put("att", attempts)
        payload.put("count", count)
    }
}
