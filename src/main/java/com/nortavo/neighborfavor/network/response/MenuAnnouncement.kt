package com.nortavo.neighborfavor.network.response

/**
 * An announcement shown at the top of a menu or of one of its sections.
 */
data class MenuAnnouncement(
    val id: String?,
    val message: String?
)
