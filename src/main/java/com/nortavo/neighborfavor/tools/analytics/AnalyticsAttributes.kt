/*
 * Holds analytics property keys, each with the exact key string sent. There is no toString
 * override, so interpolating a constant yields its name, such as FAVOR_ID, and callers must read
 * value to get favor_id.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class AnalyticsAttributes(val value: String) {
    IS_BIOMETRICS_ENABLED("isBiometricsEnabled"),
    REQUEST_ACTION("requestAction"),
    ERROR_TYPE("error_type"),

    FAVOR_ID("favor_id"),
    FAVOR_STAGE("favor_stage"),
    WARNING_ID("warning_id"),

    MERCHANT_ID("merchant_id"),
    SEARCH_INPUT("search_input"),
    ABSOLUTE_RANK("absolute_rank"),
    DELIVERY_FEE("delivery_fee"),
    BADGE_DELIVERY_FEE("badge_delivery_fee"),

    CONTACT_TYPE("contact_type"),

    PROMO_CODE("promo_code"),

    EXTRA_PILL_TITLE("extra_pill_title"),

    SECTION_TITLE("section_title"),
    SUB_MENU_NAME("sub_menu_name"),
    SUB_MENU_ID("sub_menu_id"),

    OPT_IN("opt_in"),

    LOYALTY_TIER("loyalty_tier"),

    VALUE("value"),

    MERCHANT_NAME("merchant_name"),

    COLLECTION_ID("collection_id"),

    /**
     * The constant name and the sent key differ here: this sends scheduled_timeslot_utc.
     */
    SCHEDULED_TIME_UTC("scheduled_timeslot_utc")
}
