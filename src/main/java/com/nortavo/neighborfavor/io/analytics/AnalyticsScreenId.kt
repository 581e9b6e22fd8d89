/*
 * Screen IDs for analytics; toString returns each constant's screenId.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticsScreenId(val screenId: String) {
  PAY_FAVOR("pay_favor"),
  BRAZE_MODAL("braze_modal"),
  LOGIN("login"),
  CREATE_ACCOUNT("create_account"),
  CREATE_ACCOUNT_INFO("create_account_info"),
  FORGOT_PASSWORD("forgot_password"),
  /**
   * This is the only key here with a hyphen instead of an underscore, so it must be matched
   * exactly.
   */
  ORDER_DETAILS("order-details"),
  ANNOUNCEMENT_MODAL("announcement_modal"),
  YOUR_ITEMS("your_items"),
  MENU("menu"),
  INVITE_FRIENDS("invite_friends"),
  SUBSTITUTION_SHOPPING_PREFERENCES("substitution_shopping_preferences"),
  CHECKOUT_ORDER_REVIEW("checkout_order_review"),
  SEARCH("search");

  override fun toString(): String = screenId

}
