/*
 * Holds the fully qualified class name of NotificationsViewModel as a string key in a mutable
 * public static field.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel";
}
