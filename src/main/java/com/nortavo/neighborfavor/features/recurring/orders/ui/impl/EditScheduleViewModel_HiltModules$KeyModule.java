package com.nortavo.neighborfavor.features.recurring.orders.ui.impl;

/**
 * Generated key module for the view model binding.
 */
public final class EditScheduleViewModel_HiltModules$KeyModule {
  private EditScheduleViewModel_HiltModules$KeyModule() {
  }

  /**
   * The constant true only marks this view model's key as registered.
   */
  public static boolean provide() {
    return true;
  }
}
