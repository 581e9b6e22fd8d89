/*
 * Assigns the ProfileHelpPresenter to the fragment's package-private presenter field, without a
 * null check.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

public final class ProfileHelpFragment_MembersInjector {
  public static void injectPresenter(ProfileHelpFragment instance, ProfileHelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
