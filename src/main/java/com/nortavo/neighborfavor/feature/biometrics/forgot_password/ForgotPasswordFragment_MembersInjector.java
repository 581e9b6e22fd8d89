/*
 * Sets a ForgotPasswordFragment's presenter and WarningUtil by direct field assignment. The two
 * static setters are independent and can run in either order.
 */
package com.nortavo.neighborfavor.feature.biometrics.forgot_password;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class ForgotPasswordFragment_MembersInjector {
  public static void injectForgotPasswordPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }

  public static void injectWarningUtil(ForgotPasswordFragment instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
