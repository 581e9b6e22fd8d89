/*
 * Models the sections a school list can show: a placeholder with a display name when no school is
 * selected, a marker for no results, or a list of schools under a header.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import kotlinx.collections.immutable.ImmutableList

sealed interface SchoolSection {
    data class NoSchoolSelected(val name: StringModel) : SchoolSection {
        val id = ""
    }
    data object NoResultFound : SchoolSection

    data class SchoolList(
        val header: String,
        val schools: ImmutableList<School>
    ) : SchoolSection
}
