/*
 * Describes one repeat schedule option; its numeric interval stays private to the class.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.models

data class RecurringCadence(val id: String, val display: String, private val interval: Int, val unit: CadenceUnit) {
    enum class CadenceUnit { DAY, WEEK, MONTH, UNKNOWN }
}
