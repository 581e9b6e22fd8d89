/*
 * Holder class that cannot be instantiated because its constructor is private; its only method,
 * provide, returns true on every call.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications;

public final class NotificationsViewModel_HiltModules$KeyModule {
  private NotificationsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
