/*
 * Lists the UI elements that analytics reports on, each holding the exact string that is sent.
 * Because toString returns that string, string templates and concatenation emit the sent value,
 * while name still gives the constant name. An AnalyticsElement built from one of these and an
 * AnalyticsEventId stores both strings; for example, TIP_BUTTON with TIP_PILL_PRESS becomes
 * ("tip_button", "tip_pill__press").
 */
package com.nortavo.neighborfavor.tools.analytics

enum class AnalyticsElementId(val elementId: String) {
    ACTIVE_ORDER_TOAST("active_order_toast"),
    ADD_PROMO_CODE_TEXT("add_promo_code_text"),
    BIOMETRICS_PROMPT("biometrics_prompt"),
    BROWSE_RESTAURANTS_CTA("browse_restaurants_cta"),
    CHAT_BUTTON("chat_button"),
    CHAT_CALL_BUTTON("chat_call_button"),
    CHAT_NOTIFICATION("chat_notification"),
    CURRENT_LOCATION_BUTTON("current_location_button"),
    DELETE_ADDRESS_BUTTON("delete_address_button"),
    DISMISS_BUTTON("dismiss_button"),
    EDIT_TIP_TEXT("edit_tip_text"),
    ADD_TIP_BUTTON("add_tip_button"),
    TIP_BUTTON("tip_button"),
    GO_TO_SETTINGS_BUTTON("go_to_settings_button"),
    FORGOT_PASSWORD_TEXT("forgot_password_text"),
    LINK_BUTTON("link_button"),
    MARKETING_NOTIFICATIONS_TOGGLE("marketing_notifications_toggle"),
    ORDER_SUMMARY_CELL("order_summary_cell"),
    PAYMENT_METHOD_CELL("payment_method_cell"),
    PAY_FAVOR_CTA("pay_favor_cta"),
    RECEIPT_TOOLTIP("receipt_tooltip"),
    REORDER_CTA("reorder_cta"),
    REVIEW_ORDER_CTA("review_order_cta"),
    SEARCH_RESULT("search_result"),
    SIGN_UP_BUTTON("sign_up_button"),
    SUBSTITUTION_PREFERENCE_CONTINUE_CTA("substitution_preference_continue_cta"),
    TRY_AGAIN_CTA("try_again_cta"),
    USE_THIS_ADDRESS_BUTTON("use_this_address_button"),
    VIEW_RECEIPT_TEXT("view_receipt_text"),
    SEARCH_ICON("search_icon"),
    CONTACT_SUPPORT_MENU_BUTTON("contact_support_menu_button"),
    HELP_MENU_BUTTON("help_menu_button"),
    CREATE_ACCOUNT_BUTTON("create_account_button"),
    BIOMETRICS_TOGGLE("biometrics_toggle"),
    SIGN_IN_BUTTON("sign_in_button"),
    NO_ACCOUNT_TEXT("no_account_text"),
    CONTINUE_WITH_EMAIL_BUTTON("continue_with_email_button"),
    HEB_SSO("heb_sso"),
    CONTINUE_BUTTON("continue_button"),
    TOS_TEXT("tos_text"),
    PRIVACY_POLICY_TEXT("privacy_policy_text"),
    ADD_BUTTON("add_button"),
    RESEND_CODE_MENU_ITEM("resend_code_menu_item"),
    /**
     * Its string equals that of AnalyticsEventId.CODE_SUBMITTED, so both the element side and the
     * event side of a pair built from them read code_submitted.
     */
    CODE_SUBMITTED("code_submitted"),
    NEED_HELP_TOOLBAR_ITEM("need_help_toolbar_item"),
    CONTACT_SUPPORT_MENU_ITEM("contact_support_menu_item"),
    MULTIPLE_MENU_ROW_ITEM("multiple_menu_row_item"),
    CONTINUE_TO_TIP_BUTTON("continue_to_tip_button"),
    CREDIT_TOAST("credit_toast"),
    PROMO_TOAST("promo_toast"),
    SUPPORT_CHAT_TOAST("support_chat_toast"),
    HEB_CARD("heb_card"),
    HEB_ERROR_VIEW("heb_error_view"),
    HEB_ALERT_POPUP("heb_alert_popup"),
    /**
     * Here and in MINUS_ICON below, the constant name and the sent string differ. Reports show
     * easy_plus_button and easy_minus_button, and renaming the constants changes nothing that is
     * sent.
     */
    PLUS_ICON("easy_plus_button"),
    MINUS_ICON("easy_minus_button"),
    ADDON_ITEM("add_on_item"),
    ADD_TO_ORDER_CTA("add_to_order_cta"),
    APPLE_SSO("apple_sso"),
    GOOGLE_SSO("google_sso"),
    PROMOTIONAL_LIST_ITEM("promotional_list_item"),
    SECTION_ITEM("section_item"),
    CUSTOM_ITEM("custom_item"),
    PROMOTIONAL_SECTION("promotional_section"),
    SEE_ALL("see_all"),
    CLAIM_OFFER_CTA("claim_offer_cta"),
    SAVE_FOR_LATER_CTA("save_for_later_cta"),
    CLOSE_BUTTON("close_button"),
    SPECIAL_INSTRUCTIONS_CELL("special_instructions_cell"),
    /**
     * Sends schedule_confirm_cta, which matches the wording of
     * AnalyticsEventId.SCHEDULE_CONFIRM_PRESS rather than this constant's name.
     */
    SCHEDULE_ORDER_CTA("schedule_confirm_cta"),
    /**
     * Sends the bare search_field, with no menu prefix.
     */
    MENU_SEARCH_FIELD("search_field"),
    KEYBOARD("keyboard"),
    BLUE_SAVINGS_BANNER_FOOTER("blue_savings_banner_footer"),
    GOLD_SAVINGS_BANNER_FOOTER("gold_savings_banner_footer");

    /**
     * Returning elementId rather than the name means that editing a string changes what every
     * caller emits, while renaming a constant changes nothing that is sent.
     */
    override fun toString(): String = elementId

}
