/*
 * Declares the single method that injects dependencies into a CreateAccountActivity.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
