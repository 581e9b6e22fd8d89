/*
 * Holds a page's sections as an immutable list of HebSectionContent.
 */
package com.nortavo.neighborfavor.features.heb.data.api.models

import kotlinx.collections.immutable.ImmutableList

data class HebPage(
    val sections: ImmutableList<HebSectionContent>
)
