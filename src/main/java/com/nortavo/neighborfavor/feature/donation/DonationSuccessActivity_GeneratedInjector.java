/*
 * Declares the single method that injects dependencies into a DonationSuccessActivity.
 */
package com.nortavo.neighborfavor.feature.donation;

public interface DonationSuccessActivity_GeneratedInjector {
  void injectDonationSuccessActivity(DonationSuccessActivity donationSuccessActivity);
}
