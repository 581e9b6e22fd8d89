/*
 * Renders a scrolling list of school sections in which one school can be picked as a radio choice.
 * PtaSchoolList walks the sections in order and hands each one to schoolSection, which picks a
 * builder by section kind: a single selectable row, a block of rows under an optional sticky
 * header, or a no-results message. Selection is not held here. Each row compares its id with
 * selectedSchoolId and reports taps through onSchoolSelected, so the caller must pass the new id
 * back in for the mark to move.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PtaSchoolList(
    schools: ImmutableList<SchoolSection>,
    modifier: Modifier = Modifier,
    selectedSchoolId: String = "",
    onSchoolSelected: (String) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Sections are added as lazy items in list order, so the order of schools decides the
        // on-screen order.
        schools.forEach { schoolSection ->
            schoolSection(schoolSection, selectedSchoolId, onSchoolSelected)
        }
    }
}

private fun LazyListScope.schoolSection(
    section: SchoolSection,
    selectedSchoolId: String,
    onSchoolSelected: (String) -> Unit
) {
    when (section) {
        is SchoolSection.SchoolList -> schoolsList(section, selectedSchoolId, onSchoolSelected)
        is SchoolSection.NoSchoolSelected ->
            noSchoolSelected(section, selectedSchoolId, onSchoolSelected)
        is SchoolSection.NoResultFound -> noResultFound()
    }
}

private fun LazyListScope.noSchoolSelected(
    selection: SchoolSection.NoSchoolSelected,
    selectedSchoolId: String,
    onSchoolSelected: (String) -> Unit
) {
    // This section kind becomes exactly one row.
    item {
        SchoolItem(
            name = selection.name.asString(),
            id = selection.id,
            modifier = Modifier.testId("no_school_selected").fillMaxWidth(),
            selected = selection.id == selectedSchoolId,
            onItemSelected = onSchoolSelected
        )
    }
}

private fun LazyListScope.noResultFound() {
    item {
        Text(
            modifier = Modifier
                .testId("test_error")
                .fillMaxWidth()
                .padding(space16),
            text = "No Results Found."
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.schoolsList(
    schoolList: SchoolSection.SchoolList,
    selectedSchoolId: String,
    onSchoolSelected: (String) -> Unit
) {
    // A blank header adds no sticky header, but the rows still use it in their test ids, giving
    // for example section__item_0.
    if (schoolList.header.isNotBlank()) {
        schoolsHeader(schoolList.header)
    }
    // The lambda returns null for every item, so all rows share one content type.
    itemsIndexed(items = schoolList.schools, contentType = { _, _ -> null }) { index, school ->
        SchoolItem(
            name = school.name.asString(),
            id = school.id,
            modifier = Modifier.testId("section_${schoolList.header}_item_$index").fillMaxWidth(),
            selected = school.id == selectedSchoolId,
            onItemSelected = onSchoolSelected
        )
        // Dividers go only between rows: with three schools, lastIndex is 2, so lines follow index
        // 0 and 1 but not the last row.
        if (index < schoolList.schools.lastIndex) {
            HorizontalLine()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.schoolsHeader(header: String) {
    // A sticky header stays pinned at the top while its section's rows scroll beneath it.
    stickyHeader {
        HorizontalLine()
        SectionHeader(
            header,
            modifier = Modifier
                .fillMaxWidth()
                .background(Theme.colors.backgroundPrimary)
                .padding(horizontal = space16)
        )
        HorizontalLine()
    }
}

@Composable
internal fun HorizontalLine(
    modifier: Modifier = Modifier
) {
    HorizontalDivider(
        modifier = modifier
            .background(Theme.colors.backgroundPrimary)
            .padding(horizontal = space16),
        thickness = space1,
        color = Theme.colors.foregroundTint
    )
}
