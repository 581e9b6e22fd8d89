/*
 * Writes the CodeRepository and CreditsPresenter into a CreditsActivity's fields. Each inject
 * method sets one independent field, so the two can be called in either order.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits;

import com.nortavo.neighborfavor.io.repositories.CodeRepository;

public final class CreditsActivity_MembersInjector {
  public static void injectCodeRepository(CreditsActivity instance, CodeRepository codeRepository) {
    instance.codeRepository = codeRepository;
  }

  public static void injectCreditsPresenter(CreditsActivity instance,
      CreditsPresenter creditsPresenter) {
    instance.creditsPresenter = creditsPresenter;
  }
}
