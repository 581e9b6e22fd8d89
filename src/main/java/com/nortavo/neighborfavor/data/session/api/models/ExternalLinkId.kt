package com.nortavo.neighborfavor.data.session.api.models

/**
 * Identifier of an external link, with the linked first and last name.
 */
data class ExternalLinkId(
    val type: String,
    private val id: String,
    val firstName: String,
    val lastName: String
)
