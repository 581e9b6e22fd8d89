/*
 * Fills a ChangePhoneNumberActivity's presenter and warningUtil fields by plain reference
 * assignment, with one static method per field. Neither method checks for null or depends on the
 * other, so they may run in either order.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class ChangePhoneNumberActivity_MembersInjector {
  public static void injectPresenter(ChangePhoneNumberActivity instance,
      ChangePhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWarningUtil(ChangePhoneNumberActivity instance,
      WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
