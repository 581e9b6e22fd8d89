/*
 * Declares the single method that injects dependencies into a DonationEntryActivity.
 */
package com.nortavo.neighborfavor.feature.donation;

public interface DonationEntryActivity_GeneratedInjector {
  void injectDonationEntryActivity(DonationEntryActivity donationEntryActivity);
}
