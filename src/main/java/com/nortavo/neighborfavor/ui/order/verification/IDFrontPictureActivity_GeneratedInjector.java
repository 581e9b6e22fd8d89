/*
 * Declares one operation that takes an IDFrontPictureActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface IDFrontPictureActivity_GeneratedInjector {
  void injectIDFrontPictureActivity(IDFrontPictureActivity iDFrontPictureActivity);
}
