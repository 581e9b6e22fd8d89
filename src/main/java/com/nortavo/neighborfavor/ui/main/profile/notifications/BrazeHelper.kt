/*
 * Wraps the Braze SDK instance for the current user: two methods set the push subscription state,
 * one forces queued data to be sent, and one reads a subscription name string as a yes/no answer.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

import android.app.Application
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType

class BrazeHelper constructor(private val application: Application) {

    /**
     * Does nothing when Braze has no current user.
     */
    fun subscribeBraze() {
        Braze.getInstance(application).currentUser?.let {
            it.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
        }
    }

    fun unsubscribeBraze() {
        Braze.getInstance(application).currentUser?.let {
            it.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
        }
    }

    fun requestImmediateDataFlush() {
        Braze.getInstance(application).requestImmediateDataFlush()
    }

    /**
     * Matches the string against the enum names ignoring case, so "opted_in" gives OPTED_IN and
     * true, "UNSUBSCRIBED" gives false, and any string matching no name yields null and therefore
     * false.
     */
    fun isSubscribedToBrazePush(pushSubscribe: String): Boolean {
        val type =
            NotificationSubscriptionType.entries.firstOrNull { it.name.equals(pushSubscribe, true) }
        return type == NotificationSubscriptionType.SUBSCRIBED || type == NotificationSubscriptionType.OPTED_IN
    }

}
