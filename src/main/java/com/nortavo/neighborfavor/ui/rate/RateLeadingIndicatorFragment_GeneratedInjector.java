/*
 * Declares one operation that takes a RateLeadingIndicatorFragment to inject its dependencies
 * into.
 */
package com.nortavo.neighborfavor.ui.rate;

public interface RateLeadingIndicatorFragment_GeneratedInjector {
  void injectRateLeadingIndicatorFragment(RateLeadingIndicatorFragment rateLeadingIndicatorFragment);
}
