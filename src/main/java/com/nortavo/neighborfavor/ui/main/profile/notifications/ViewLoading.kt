/*
 * Stateless state: initial value and reset at each fetch start.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

data object ViewLoading: NotificationsViewState
