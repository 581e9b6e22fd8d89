/*
 * Static helpers that assign a PersonalInfoPresenter and a WarningUtil to package-private fields
 * of a PersonalInfoActivity. They do no null check, the last call wins, and both fields are null
 * until these run.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class PersonalInfoActivity_MembersInjector {
  public static void injectPresenter(PersonalInfoActivity instance, PersonalInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWarningUtil(PersonalInfoActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
