/*
 * Declares the single method through which a PromotionActivity receives its dependencies.
 */
package com.nortavo.neighborfavor.ui.entry.deeplink_campaign;

public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
