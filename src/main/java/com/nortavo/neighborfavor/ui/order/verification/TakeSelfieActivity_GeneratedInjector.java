/*
 * Declares one operation that takes a TakeSelfieActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface TakeSelfieActivity_GeneratedInjector {
  void injectTakeSelfieActivity(TakeSelfieActivity takeSelfieActivity);
}
