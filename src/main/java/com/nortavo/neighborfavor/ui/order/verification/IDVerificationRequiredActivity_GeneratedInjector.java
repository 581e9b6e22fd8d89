/*
 * Declares one operation that takes an IDVerificationRequiredActivity to inject its dependencies
 * into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface IDVerificationRequiredActivity_GeneratedInjector {
  void injectIDVerificationRequiredActivity(IDVerificationRequiredActivity iDVerificationRequiredActivity);
}
