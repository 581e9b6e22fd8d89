/*
 * Lists analytics event names, each holding the exact string that is sent, and toString returns
 * that string so that templates emit it. The suffixes are not uniform: most press events end in
 * __press, some end in _press, and some have no suffix. Several strings also differ from their
 * constant names. A new event, or one matched against existing data, must therefore copy the
 * string and not derive it from the name.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class AnalyticsEventId(val eventId: String) {
    ACTIVE_ORDER_MESSAGE_PRESS("active_order_message_press"),
    ACTIVE_ORDER_MESSAGE_SHOWN("active_order_message_shown"),
    ACTIVE_ORDER_MESSAGE_DISMISSED("active_order_message_dismissed"),
    ADD_PROMO_CODE_PRESS("add_promo_code__press"),
    BIOMETRICS_ERROR("biometrics_error"),
    BIOMETRICS_REQUESTED("biometrics_requested"),
    /**
     * These two send only expanded and collapsed, with no bottom-sheet prefix, so the strings
     * alone do not say what moved.
     */
    BOTTOM_SHEET_POSITION_EXPANDED("expanded"),
    BOTTOM_SHEET_POSITION_COLLAPSED("collapsed"),
    BRAZE_URL_SELECTED("braze_url_selected"),
    BROWSE_RESTAURANTS_PRESS("browse_restaurants__press"),
    CHAT_CONTACT_PRESS("chat_contact__press"),
    CHAT_NOTIFICATION_PRESS("chat_notification__press"),
    CHAT_CALL_CONTACT_PRESS("chat_call_contact__press"),
    CURRENT_LOCATION_PRESS("current_location__press"),
    DISMISS_BRAZE_MODAL("dismiss_braze_modal"),
    DELETE_ADDRESS_PRESS("delete_address__press"),
    EDIT_TIP_PRESS("edit_tip__press"),
    ADD_TIP_PILL_PRESS("add_tip_pill__press"),
    TIP_PILL_PRESS("tip_pill__press"),
    FORGOT_PASSWORD_PRESS("forgot_password_press"),
    GO_TO_SETTINGS_PRESS("go_to_settings__press"),
    MARKETING_NOTIFICATIONS_TOGGLE_PRESS("marketing_notifications_toggle__press"),
    ORDER_SUMMARY_PRESS("order_summary__press"),
    PAYMENT_METHOD_PRESS("payment_method__press"),
    PAY_FAVOR_PRESS("pay_favor__press"),
    RECEIPT_TOOLTIP_PRESS("receipt_tooltip__press"),
    REORDER_PRESS("reorder__press"),
    REVIEW_ORDER_PRESS("review_order__press"),
    SUBSTITUTION_PREFERENCE_CONTINUE_PRESS("substitution_preference_continue__press"),
    TRY_AGAIN_PRESS("try_again__press"),
    USE_THIS_ADDRESS_PRESS("use_this_address__press"),
    VIEW_RECEIPT_PRESS("view_receipt__press"),
    MENU_SEARCH_ICON_PRESS("menu_search_icon_press"),
    CONTACT_SUPPORT_PRESS("contact_support_press"),
    CREATE_ACCOUNT_PRESS("create_account_press"),
    HELP_PRESS("help_press"),
    BIOMETRICS_TOGGLE_PRESS("biometrics_toggle_press"),
    SIGN_IN_PRESS("sign_in_press"),
    TOS_PRESS("tos_press"),
    PRIVACY_POLICY_PRESS("privacy_policy_press"),
    /**
     * Sends dont_have_an_account_press, which the constant name shortens.
     */
    DONT_HAVE_ACCOUNT("dont_have_an_account_press"),
    CONTINUE_WITH_EMAIL_PRESS("continue_with_email_press"),
    HEB_SSO_PRESS("heb_sso_press"),
    GENERATE_CODE_PRESS("generate_code_press"),
    SIGN_UP_NOW_PRESS("sign_up_now_press"),
    RESEND_CODE_PRESS("resend_code_press"),
    /**
     * Has the same string as AnalyticsElementId.CODE_SUBMITTED, so one value can appear as both
     * the element and the event of a pair.
     */
    CODE_SUBMITTED("code_submitted"),
    NEED_HELP_PRESS("need_help_press"),
    CONTACT_SUPPORT("contact_support"),
    MENU_ITEM("menu_item__press"),
    PROMO_TOAST_SHOWN("promo_toast_shown"),
    PROMO_TOAST_TAPPED("promo_toast_tapped"),
    PROMO_TOAST_DISMISSED("promo_toast_dismissed"),
    CONTINUE_TO_TIP("continue_to_tip__press"),
    /**
     * Sends unread_support_message with no _shown suffix, while the dismissed and press siblings
     * below carry suffixes.
     */
    UNREAD_SUPPORT_MESSAGE_SHOWN("unread_support_message"),
    UNREAD_SUPPORT_MESSAGE_DISMISSED("unread_support_message_dismissed"),
    UNREAD_SUPPORT_MESSAGE_PRESS("unread_support_message_press"),
    HEB_CARD_PRESS("heb_card_press"),
    HEB_NO_LOCATIONS_AVAILABLE("heb_no_locations_available"),
    HEB_LOCATIONS_CLOSED("heb_locations_closed"),
    PRESS_MINUS_QUANTITY("minus_quantity__press"),
    ADDON_ITEM_PRESS("addon_item__press"),
    /**
     * Sends add_order__press, not add_to_order__press.
     */
    ADD_TO_ORDER_PRESS("add_order__press"),
    DISMISS_KEYBOARD("dismiss_keyboard__press"),
    APPLE_SSO_PRESS("apple_sso_press"),
    GOOGLE_SSO_PRESS("google_sso_press"),
    PROMOTIONAL_SECTION_PRESS("promotional_section_press"),
    EXPAND_COLLECTION_PRESS("expand_collection__press"),
    CLAIM_OFFER_PRESS("claim_offer_press"),
    DISMISS_WE_ARE_SORRY("dismiss_we_are_sorry"),
    SCHEDULE_CONFIRM_PRESS("schedule_confirm__press"),
    UPDATED_LOCATION_WITH_CHOOSE_LOCATION("updated_location_with_choose_location"),
    CHOOSE_LOCATION_PRESS("choose_location__press"),
    /**
     * Sends search_requested, without the menu prefix found in the constant name.
     */
    MENU_SEARCH_REQUESTED("search_requested"),
    SUB_MENU_PRESS("sub_menu__press");

    /**
     * Because this returns eventId, renaming a constant changes nothing that is sent, while
     * editing a string changes every caller's output.
     */
    override fun toString(): String = eventId
}
