/*
 * Declares one operation that takes a RateFavorActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.rate;

public interface RateFavorActivity_GeneratedInjector {
  void injectRateFavorActivity(RateFavorActivity rateFavorActivity);
}
