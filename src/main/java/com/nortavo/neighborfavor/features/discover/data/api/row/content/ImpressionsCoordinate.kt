/*
 * Holds a section index and relative index, both defaulting to zero.
 */
package com.nortavo.neighborfavor.features.discover.data.api.row.content

data class ImpressionsCoordinate(
    val sectionIndex: Int = 0,
    val relativeIndex: Int = 0,
)
