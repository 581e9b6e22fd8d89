/*
 * Declares one operation that takes an IDUploadedActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface IDUploadedActivity_GeneratedInjector {
  void injectIDUploadedActivity(IDUploadedActivity iDUploadedActivity);
}
