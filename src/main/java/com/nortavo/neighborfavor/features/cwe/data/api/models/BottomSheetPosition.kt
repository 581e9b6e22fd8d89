/*
 * Holds two sheet states whose string field is private to this enum.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

enum class BottomSheetPosition(private val position: String) {
    COLLAPSED("collapsed"),
    EXPANDED("expanded")
}
