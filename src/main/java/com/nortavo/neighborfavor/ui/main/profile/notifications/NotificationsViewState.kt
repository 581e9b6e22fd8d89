/*
 * Closed set of states that NotificationsViewModel publishes through viewState.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

sealed interface NotificationsViewState
