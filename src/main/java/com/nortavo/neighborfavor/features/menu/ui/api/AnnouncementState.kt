/*
 * Holds the menu announcements as an immutable list, which defaults to an empty persistent list so
 * a new state shows no announcements.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import android.annotation.SuppressLint
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AnnouncementState(
@SuppressLint("KotlinImmutableCollection")
    val announcement: ImmutableList<MenuAnnouncementResponse> = persistentListOf(),
)
