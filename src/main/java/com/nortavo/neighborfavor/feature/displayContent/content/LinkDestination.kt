/*
 * A destination whose target is a reassignable link string, stored alongside its type.
 */
package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.model.DiscoverTarget

data class LinkDestination(override val type: DiscoverTarget, var link: String) : Destination
