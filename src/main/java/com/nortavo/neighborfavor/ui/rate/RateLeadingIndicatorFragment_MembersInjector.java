/*
 * One static setter stores a RateFavorPresenter in the given fragment's presenter field.
 */
package com.nortavo.neighborfavor.ui.rate;

public final class RateLeadingIndicatorFragment_MembersInjector {
  public static void injectPresenter(RateLeadingIndicatorFragment instance,
      RateFavorPresenter presenter) {
    instance.presenter = presenter;
  }
}
