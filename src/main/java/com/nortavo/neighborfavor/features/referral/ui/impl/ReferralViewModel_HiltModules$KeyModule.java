/*
 * Holds one static provider that always returns true, and the private constructor prevents
 * instances.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl;

public final class ReferralViewModel_HiltModules$KeyModule {
  private ReferralViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
