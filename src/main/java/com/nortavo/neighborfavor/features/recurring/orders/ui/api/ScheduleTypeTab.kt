/*
 * Lists the two scheduling tabs and resolves a deeplink key to one of them.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

enum class ScheduleTypeTab {
    ONE_TIME,
    RECURRING;

    companion object {
        fun fromDeeplinkKeyOrNull(key: String?): ScheduleTypeTab? {
            // Lowercasing first lets "Recurring" or "RECURRING" match, while null or unknown keys
            // give null.
            return when (key?.lowercase()) {
                "recurring" -> RECURRING
                "onetime" -> ONE_TIME
                else -> null
            }
        }
    }
}
