/*
 * Turns domain school lists into UI sections. A case-insensitive name filter comes first, then
 * grouping by first character, with a single no-result section for an empty list.
 */
@file:JvmName("PtaSchoolListViewModelKt")

package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.pta.data.api.models.School
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection
import kotlinx.collections.immutable.toImmutableList

private fun School.toUiSchool() =
    com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.School(stringModel(name), id)

fun List<School>.toSchoolSections(): List<SchoolSection> {
    if (isEmpty()) return listOf(SchoolSection.NoResultFound)

    // groupBy keeps first-appearance order and is case-sensitive, so Beta, Alpha, Bravo give B
    // (Beta, Bravo) then A (Alpha).
    return groupBy { it.name.first() }.map { (character, schools) ->
        SchoolSection.SchoolList(character.toString(), schools.map { it.toUiSchool() }.toImmutableList())
    }
}

/**
 * A blank query returns the list unchanged; otherwise "av" matches "Bravo" and "AVON".
 */
fun List<School>.filterByQuery(query: String): List<School> {
    if (query.isBlank()) return this

    return filter { it.name.contains(query, ignoreCase = true) }
}
