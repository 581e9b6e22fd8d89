/*
 * Sets each dependency of a ChatPushEntryActivity by assigning straight to its fields, one static
 * method per field. The methods share no state and may run in any order, as long as all finish
 * before the activity uses those fields.
 */
package com.nortavo.neighborfavor.ui.chat;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;

public final class ChatPushEntryActivity_MembersInjector {
  public static void injectCweNavigation(ChatPushEntryActivity instance,
      CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }

  public static void injectHomeDestinationWrapper(ChatPushEntryActivity instance,
      HomeDestinationWrapper homeDestinationWrapper) {
    instance.homeDestinationWrapper = homeDestinationWrapper;
  }

  /**
   * Stores the value as given, without a null check.
   */
  public static void injectAppReadyGate(ChatPushEntryActivity instance, AppReadyGate appReadyGate) {
    instance.appReadyGate = appReadyGate;
  }
}
