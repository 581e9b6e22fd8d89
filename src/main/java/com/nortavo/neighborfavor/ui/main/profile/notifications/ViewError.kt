package com.nortavo.neighborfavor.ui.main.profile.notifications

/**
 * The Braze user could not be fetched; the screen shows its error view with a try-again action.
 */
data class ViewError(val throwable: Throwable): NotificationsViewState
