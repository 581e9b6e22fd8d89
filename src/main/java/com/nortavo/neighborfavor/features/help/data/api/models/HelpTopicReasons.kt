/*
 * Turns a numeric help topic id, read as an entry position, into that reason's description string.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

/**
 * Entry order defines the ids, so reordering or inserting entries changes what every later id
 * resolves to.
 */
enum class HelpTopicReasons(val description: String) {
    HELP_TOPIC_UNKNOWN("unknown"),
    HELP_TOPIC_ORDER_DETAILS("order_details"),
    HELP_TOPIC_CANCEL_FAVOR("cancel_favor"),
    HELP_TOPIC_ORDER_ADJUSTMENTS("order_adjustments"),
    HELP_TOPIC_CHANGE_DELIVERY_ADDRESS("change_delivery_address"),
    HELP_TOPIC_CHARGES("charges"),
    HELP_TOPIC_DELIVERY_TIME("delivery_time"),
    HELP_TOPIC_UNREACHABLE_RUNNER("unreachable_runner"),
    HELP_TOPIC_OTHER("other"),
    /**
     * Shares "order_details" with index 1, so ids "1" and "9" give the same description.
     */
    HELP_TOPIC_ORDER_DETAILS9("order_details"),
    HELP_TOPIC_ORDER_WRONG("order_wrong"),
    HELP_TOPIC_CHARGED_COMPLETED("charges_completed"),
    HELP_TOPIC_NOT_RECEIVED("not_received"),
    HELP_TOPIC_RUNNER_ISSUE("runner_issue"),
    HELP_TOPIC_OTHER_COMPLETED("other_completed"),
    HELP_TOPIC_ORDER_DETAILS_CANCELLED("order_details_cancelled"),
    HELP_TOPIC_ORDER_DETAILS_RETURNED("order_details_returned");

    companion object {
        // Topic ids are entry indices; anything unparsable or out of range maps to the first entry
        fun getDescriptionByTopicId(helpTopicId: String): String {
            // For example "3" gives "order_adjustments", while "-1", "17" or "abc" give "unknown",
            // since there are 17 entries.
            val index = helpTopicId.toIntOrNull()
            return if (index != null && index >= 0 && index < entries.size) entries[index].description
            else entries[0].description
        }
    }
}
