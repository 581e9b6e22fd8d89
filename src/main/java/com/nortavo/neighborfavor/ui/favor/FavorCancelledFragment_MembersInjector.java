/*
 * Assigns the card manager and the analytics manager directly to the fragment's injected fields;
 * those fields are package-private, so these setters in the same package can reach them.
 */
package com.nortavo.neighborfavor.ui.favor;

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.session.CardManager;

public final class FavorCancelledFragment_MembersInjector {
  public static void injectCardManager(FavorCancelledFragment instance, CardManager cardManager) {
    instance.cardManager = cardManager;
  }

  public static void injectAnalyticsEventManager(FavorCancelledFragment instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }
}
