/*
 * States for one-off permission actions: request the listed permission strings, do nothing, or
 * move on to the next activity.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

sealed interface PermissionsActionState {
    data class AskPermissions(val permissions: Array<String> = emptyArray()) :
        PermissionsActionState {
        // Arrays are compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as AskPermissions
            return permissions.contentEquals(other.permissions)
        }

        /**
         * Hashing by content keeps hashCode consistent with the content-based equals, so equal
         * requests land in the same hash bucket.
         */
        override fun hashCode(): Int = permissions.contentHashCode()
    }

    data object Empty : PermissionsActionState

    data object NextActivity : PermissionsActionState
}
