/*
 * Holds the immutable school picker state, where the confirm button depends on comparing the
 * current selection with the previous one.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PtaSchoolScreenStateImpl(
    override val schoolList: ImmutableList<SchoolSection> = persistentListOf(),
    override val searchQuery: String = "",
    override val selectedSchoolId: String = "",
    override val isLoading: Boolean = false,
    override val error: ErrorState? = null,
    // not part of interface
    val previousSchoolId: String = "",
) : PtaSchoolScreenState {

    /**
     * True only when the selection differs from previousSchoolId; both default to empty, so a
     * fresh state starts disabled.
     */
    override val isConfirmButtonEnabled: Boolean
        get() = selectedSchoolId != previousSchoolId
}
