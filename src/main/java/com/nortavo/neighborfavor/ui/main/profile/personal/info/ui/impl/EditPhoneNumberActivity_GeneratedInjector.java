/*
 * Declares one method that receives an EditPhoneNumberActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl;

public interface EditPhoneNumberActivity_GeneratedInjector {
  void injectEditPhoneNumberActivity(EditPhoneNumberActivity editPhoneNumberActivity);
}
