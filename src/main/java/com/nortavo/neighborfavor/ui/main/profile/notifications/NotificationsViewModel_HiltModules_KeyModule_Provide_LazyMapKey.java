/*
 * Holds the fully qualified class name of NotificationsViewModel as a string key, the same text as
 * the BindsModule key class.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel";
}
