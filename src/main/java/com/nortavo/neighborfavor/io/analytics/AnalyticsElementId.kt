/*
 * Names the UI elements that analytics events point at. AnalyticsElement's secondary constructor
 * reads elementId from one of these and pairs it with an AnalyticsEventId's eventId, so both
 * strings reach the data class as plain text.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticsElementId(
  val elementId: String
) {
  VIEW_RECEIPT_TEXT("view_receipt_text"),
  RECEIPT_TOOLTIP("receipt_tooltip"),
  UPSELL_ITEM("upsell_item"),
  DISMISS_BUTTON("dismiss_button"),
  LINK_BUTTON("link_button"),
  LOGIN_BUTTON("login_button"),
  SIGN_UP_BUTTON("sign_up_button"),
  CURRENT_LOCATION_BUTTON("current_location_button"),
  SUBSTITUTION_PREFERENCE_CONTINUE_CTA("substitution_preference_continue_cta"),
  BIOMETRIC_TOGGLE("biometric_toggle"),
  HAVE_AN_ACCOUNT_CELL("have_an_account_cell"),
  FACEBOOK_CTA("facebook_cta"),
  NEXT_BUTTON("next_button"),
  FORGOT_PASSWORD_TEXT("forgot_password_text"),
  BIOMETRICS_PROMPT("biometrics_prompt"),
  REVIEW_ORDER_CTA("review_order_cta"),
  BROWSE_RESTAURANTS_CTA("browse_restaurants_cta"),
  LEAVE_ORDER_CTA("leave_order_cta"),
  TRY_AGAIN_CTA("try_again_cta"),
  CART_WARNING_TEXT("cart_warning_text"),
  ORDER_ESTIMATE_CELL("order_estimate_cell"),
  SEARCH_RESULT("search_result"),
  CANCEL_CTA("cancel_cta"),
  ADDRESS_BAR("address_bar");

  /**
   * Each key is its constant's name lowercased, yet the string is what callers see, so "$it" gives
   * "address_bar". Renaming a constant leaves its key unchanged.
   */
  override fun toString(): String = elementId
}
