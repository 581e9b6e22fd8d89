/*
 * This is the read-only state of the school picker exposed to the UI: loading, error, sections,
 * selection and search text.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection
import kotlinx.collections.immutable.ImmutableList

interface PtaSchoolScreenState {
    val isConfirmButtonEnabled: Boolean
    val isLoading: Boolean
    val error: ErrorState?
    val schoolList: ImmutableList<SchoolSection>
    val selectedSchoolId: String
    val searchQuery: String
}
