/*
 * Writes a DonationRepository directly into the DonationPromptActivity's field; a null argument is
 * stored as it is.
 */
package com.nortavo.neighborfavor.feature.donation;

public final class DonationPromptActivity_MembersInjector {
  public static void injectDonationRepository(DonationPromptActivity instance,
      DonationRepository donationRepository) {
    instance.donationRepository = donationRepository;
  }
}
