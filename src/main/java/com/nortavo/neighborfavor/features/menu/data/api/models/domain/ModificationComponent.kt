/*
 * Sealed type: every modification entry exposes its group, nesting level, parents and visibility.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

sealed interface ModificationComponent {
    val groupId: String
    val nestedLevel: Int
    val parentIds: List<String>
    val isVisible: Boolean
}
