package com.nortavo.neighborfavor.feature.account.delete

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement as WarningAnnouncement

/**
 * This is a class that represents the state of the DeleteAccountScreen.
 *
 * @property announcement The announcement of the DeleteAccountScreen.
 * @property token The token of the user.
 * @property actionDialog The action dialog of the DeleteAccountScreen.
 * @property isLoading The loading state of the DeleteAccountScreen.
 * @property error The error message of the DeleteAccountScreen.
 * @property accountDeleted The account deleted state of the DeleteAccountScreen.
 */
data class DeleteAccountState(
    val announcement: Announcement? = null,
    val token: String = "",
    val actionDialog: WarningAnnouncement? = null,
    val isLoading: Boolean = false,
    val error: DeleteAccountMessage? = null,
    val accountDeleted: Boolean = false
)
