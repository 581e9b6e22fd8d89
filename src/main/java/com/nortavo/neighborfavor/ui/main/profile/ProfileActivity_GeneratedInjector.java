/*
 * Declares one method that receives a ProfileActivity, the entry point a Hilt component implements
 * to fill that activity's injected members.
 */
package com.nortavo.neighborfavor.ui.main.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
