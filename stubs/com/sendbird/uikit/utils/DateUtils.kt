// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.utils

import java.text.DateFormat
import java.util.Date

object DateUtils {
    /** The date of a message list's day divider, in the device's medium date style (e.g. "Dec 16, 2026"). */
    @JvmStatic
    fun formatTimelineMessage(timestamp: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp))
}
