/*
 * Declares one method that receives a NotificationsActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
