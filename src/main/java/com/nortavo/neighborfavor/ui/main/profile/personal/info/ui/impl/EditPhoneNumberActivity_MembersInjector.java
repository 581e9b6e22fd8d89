/*
 * Assigns the EditPhoneNumberPresenter to the activity's package-private presenter field, without
 * a null check; the field stays null until this runs.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl;

public final class EditPhoneNumberActivity_MembersInjector {
  public static void injectPresenter(EditPhoneNumberActivity instance,
      EditPhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
