/*
 * Lists analytics screen ids, each holding the exact string that is sent. Unlike
 * AnalyticsElementId and AnalyticsEventId, it has no toString override. Interpolating a constant
 * therefore yields its name, such as MENU, and callers must read screenId to get menu.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class AnalyticsScreenId(val screenId: String) {

    TEST_ANALYTIC_SCREEN("test_analytic_screen"),
    PROMOS("promos"),
    ADD_EDIT_ADDRESS("add_edit_address"),
    ANNOUNCEMENT_MODAL("announcement_modal"),
    BRAZE_MODAL("braze_modal"),
    CWE("cwe"),
    /**
     * Uses a hyphen, unlike the other values, so any code that matches this screen by string must
     * use help-topics exactly.
     */
    HELP_TOPICS("help-topics"),
    HELP_WEBVIEW("help_webview"),
    DISCOVER("discover"),
    FORGOT_PASSWORD("forgot_password"),
    INVITE_FRIENDS("invite_friends"),
    MENU("menu"),
    NOTIFICATION_PREFERENCES("notification_preferences"),
    SEARCH("search"),
    SUBSTITUTION_SHOPPING_PREFERENCES("substitution_shopping_preferences"),
    YOUR_ITEMS("your_items"),
    ADD_ITEMS("add_items"),
    LONG_DISTANCE_WARNING("long_distance_warning"),
    DELIVERY_AREA("delivery_area"),
    /**
     * Several constants send a different string from what their names suggest. This one sends
     * email_entry, ORDER_REVIEW sends checkout_order_review, and the loyalty subscription screens
     * send cancel_membership and manage_membership.
     */
    EMAIL_SIGN_IN("email_entry"),
    EMAIL_AUTHORIZATION("email_authorization"),
    ORDER_REVIEW("checkout_order_review"),
    ORDER_TRACKER("order_tracker"),
    PHONE_ENTRY("phone_entry"),
    ACCOUNT_REGISTRATION("account_registration"),
    PHONE_VERIFICATION("phone_verification"),
    PHONE_VERIFY("phone_verify"),
    MFA_VERIFICATION("mfa_verification"),
    PERMISSIONS("permissions"),
    CATEGORY("category"),
    PRODUCT_CATALOG("product_catalog"),
    PRODUCT_LIST("product_list"),
    LOYALTY_CANCEL_SUBSCRIPTION("cancel_membership"),
    LOYALTY_MANAGE_SUBSCRIPTION("manage_membership"),
    LOYALTY_LANDING("loyalty_landing"),
    SUB_FILTER("sub_filter"),
    HEB_TAB("heb_tab"),
    PAYMENT_METHODS("payment_methods"),
    GIFT_CARD("gift_card"),
    GIFT_CARD_REVIEW("gift_card_review"),
    GIFT_CARD_CONFIRMATION("gift_card_confirmation"),
    ADD_ON_CAROUSEL("add_on_carousel"),
    ADD_ON_INTERSTITIAL("add_on_interstitial"),
    SHARE_SCREEN("share"),
    WE_SORRY_SCREEN("we_are_sorry"),
    SCHEDULE_ORDER_MODAL("schedule_order_modal"),
    MMO_MINI_DISCOVER("mmo_mini_discover"),
    PROFILE_HELP("profile_help");
}
