/*
 * Assigns the DonationEntryPresenter straight into the activity's presenter field, with no null
 * check.
 */
package com.nortavo.neighborfavor.feature.donation;

public final class DonationEntryActivity_MembersInjector {
  public static void injectPresenter(DonationEntryActivity instance,
      DonationEntryPresenter presenter) {
    instance.presenter = presenter;
  }
}
