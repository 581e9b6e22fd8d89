/*
 * Holds the analytics event keys. toString returns eventId, and AnalyticsElement's secondary
 * constructor pairs one of these with an AnalyticsElementId.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticsEventId(
  val eventId: String
) {
  /**
   * Separators differ between keys: some put a double underscore before press
   * ("view_receipt__press") and some a single one ("biometric_toggle_press"). Each string must be
   * matched character for character.
   */
  VIEW_RECEIPT_PRESS("view_receipt__press"),
  RECEIPT_TOOLTIP_PRESS("receipt_tooltip__press"),
  UPSELL_ITEM_ADD("upsell_item_add"),
  DISMISS_BRAZE_MODAL("dismiss_braze_modal"),
  BRAZE_URL_SELECTED("braze_url_selected"),
  LOGIN_PRESS("login__press"),
  SIGN_UP_PRESS("sign_up__press"),
  CURRENT_LOCATION_PRESS("current_location__press"),
  SUBSTITUTION_PREFERENCE_CONTINUE_PRESS("substitution_preference_continue__press"),
  BIOMETRIC_TOGGLE_PRESS("biometric_toggle_press"),
  HAVE_AN_ACCOUNT_PRESS("have_an_account_press"),
  FACEBOOK_SIGN_UP_PRESS("facebook_sign_up_press"),
  NEXT_PRESS("next_press"),
  FACEBOOK_LOGIN_PRESS("facebook_login_press"),
  FORGOT_PASSWORD_PRESS("forgot_password_press"),
  BIOMETRICS_REQUESTED("biometrics_requested"),
  BIOMETRICS_ERROR("biometrics_error"),
  REVIEW_ORDER_PRESS("review_order__press"),
  BROWSE_RESTAURANTS_PRESS("browse_restaurants__press"),
  LEAVE_ORDER_PRESS("leave_order__press"),
  TRY_AGAIN_PRESS("try_again__press"),
  CART_WARNING_DISPLAYED("cart_warning_displayed"),
  ORDER_ESTIMATE_DISPLAYED("order_estimate_displayed"),
  RESULT_PRESS("result__press"),
  CANCEL_PRESS("cancel__press"),
  /**
   * INPUT_CLEARED also uses a double underscore, giving "input__cleared".
   */
  INPUT_CLEARED("input__cleared"),
  ADDRESS_BAR_PRESS("address_bar__press");

  /**
   * Because of this override, "$it" for LOGIN_PRESS yields "login__press", not "LOGIN_PRESS".
   */
  override fun toString(): String = eventId
}
