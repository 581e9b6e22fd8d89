package com.nortavo.neighborfavor.features.home.nav.ui.api

import androidx.compose.runtime.Composable

sealed interface HomeAlert {
    /**
     * Dismiss events match an alert by this tag.
     */
    val tag: String

    /**
     * Optional user action when dismissing the alert
     */
    val onDismiss: (forceDismiss: Boolean) -> Unit

    @Composable
    fun Body()

    /**
     * Marker subtype that adds no members.
     */
    interface LocationAlert : HomeAlert
}
