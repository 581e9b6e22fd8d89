/*
 * Declares the single method that injects dependencies into a DonationPromptActivity.
 */
package com.nortavo.neighborfavor.feature.donation;

public interface DonationPromptActivity_GeneratedInjector {
  void injectDonationPromptActivity(DonationPromptActivity donationPromptActivity);
}
