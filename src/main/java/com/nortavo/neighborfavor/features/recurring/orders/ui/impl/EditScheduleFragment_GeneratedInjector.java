/*
 * Declares one method that injects dependencies into a given EditScheduleFragment.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl;

public interface EditScheduleFragment_GeneratedInjector {
  void injectEditScheduleFragment(EditScheduleFragment editScheduleFragment);
}
