/*
 * Contract for injecting a PromoCenterActivity's dependencies from a component.
 */
package com.nortavo.neighborfavor.features.promo.impl;

public interface PromoCenterActivity_GeneratedInjector {
  void injectPromoCenterActivity(PromoCenterActivity promoCenterActivity);
}
