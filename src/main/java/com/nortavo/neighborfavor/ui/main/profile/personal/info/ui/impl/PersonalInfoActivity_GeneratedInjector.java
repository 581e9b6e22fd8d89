/*
 * Declares one method that receives a PersonalInfoActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
