package com.nortavo.neighborfavor.extensions

import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import java.util.Calendar

/**
 * Returns whether we are inside an error window.
 *
 * @return true if we are inside just created at window
 */
fun PrettyFavor.insideValidationErrorWindow(): Boolean {
    // The creation time is in seconds, so it is scaled to milliseconds before being put into the
    // Calendar.
    val time = getcTime()
    val timeCreatedPlus12H = Calendar.getInstance()
    timeCreatedPlus12H.timeInMillis = time * 1000
    timeCreatedPlus12H.add(Calendar.HOUR_OF_DAY, 12)

    val now = Calendar.getInstance()
    // True for 12 hours after creation and false from then on, measured against the device clock.
    return now.before(timeCreatedPlus12H)
}
