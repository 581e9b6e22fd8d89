/*
 * Declares the one callback that fills in an EarnFreeFoodModalActivity's dependencies.
 */
package com.nortavo.neighborfavor.feature.earnFreeFoodModal;

public interface EarnFreeFoodModalActivity_GeneratedInjector {
  void injectEarnFreeFoodModalActivity(EarnFreeFoodModalActivity earnFreeFoodModalActivity);
}
