package com.nortavo.neighborfavor.features.recurring.orders.ui.api;

/**
 * Generated key module for the view model binding.
 */
public final class SetSchedulingOptionViewModel_HiltModules$KeyModule {
  private SetSchedulingOptionViewModel_HiltModules$KeyModule() {
  }

  /**
   * The constant true only marks this view model's key as registered.
   */
  public static boolean provide() {
    return true;
  }
}
