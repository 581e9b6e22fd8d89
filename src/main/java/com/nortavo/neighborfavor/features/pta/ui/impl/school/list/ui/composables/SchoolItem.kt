/*
 * Draws one school as a full-width row with a radio mark and the school name. The whole row is the
 * selectable target with the radio-button role, and a tap reports the row's id through
 * onItemSelected. The selected flag comes from the caller, so the row holds no state of its own.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
fun SchoolItem(
    name: String,
    id: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onItemSelected: (String) -> Unit
) {
    // Padding is added after selectable, so the padded area around the content also responds to
    // taps.
    Row(
        modifier = modifier.selectable(
            selected = selected,
            role = Role.RadioButton,
            onClick = { onItemSelected(id) },
        ).padding(space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole row handles the click, so the radio button has no own handler
        RadioButton(
            selected = selected,
            onClick = null
        )
        // Every row uses the same school_name test id, so tests tell rows apart by the test id the
        // caller puts on the row.
        Text(
            modifier = Modifier.testId("school_name").padding(start = space16),
            text = name,
            style = Theme.typography.title
        )
    }
}
