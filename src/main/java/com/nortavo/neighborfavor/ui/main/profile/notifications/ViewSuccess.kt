/*
 * Successful fetch result carrying the customer's raw pushSubscribe value.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

data class ViewSuccess(val pushSubscribe: String): NotificationsViewState
