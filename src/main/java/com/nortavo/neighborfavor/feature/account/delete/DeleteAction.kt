/*
 * Groups a user id, a token and an optional announcement in one value.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

internal data class DeleteAction(
    val userId: String,
    val announcement: Announcement?,
    val token: String
)
