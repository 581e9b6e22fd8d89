package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.model.DiscoverTarget

/**
 * Destination of a spotlight whose target type is not handled; it carries no content.
 */
data class UnknownDestination(override val type: DiscoverTarget) : Destination
