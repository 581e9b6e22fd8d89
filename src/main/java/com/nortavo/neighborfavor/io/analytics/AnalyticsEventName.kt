/*
 * Generic analytics event names; toString returns each eventName string.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticsEventName(
  val eventName: String
) {
  PRESS("press"),
  IMPRESSION("impression"),
  SIGN_UP("sign_up"),
  /**
   * The key says "favor" where the constant says "ORDER".
   */
  FIRST_ORDER_ASKED("first_favor_asked"),
  FAVOR_ASKED("favor_asked"),
  PERMISSION_STATUS("permission_status"),
  STATUS_UPDATE("status_update");

  override fun toString() = eventName
}
