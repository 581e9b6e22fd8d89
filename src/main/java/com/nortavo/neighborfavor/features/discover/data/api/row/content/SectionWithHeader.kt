/*
 * Gives a section one non-null header title string.
 */
package com.nortavo.neighborfavor.features.discover.data.api.row.content

interface SectionWithHeader {
    val headerTitle: String
}
