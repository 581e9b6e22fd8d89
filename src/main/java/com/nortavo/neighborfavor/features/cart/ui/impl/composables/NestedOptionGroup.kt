/*
 * Renders the collapsible header of a menu option group from a ModificationHeader.
 * NestedOptionGroup draws a divider and passes the header's flags and texts to OptionGroupDrawer,
 * which lays out an indented, clickable row with a rotating caret. The drawer picks at most one
 * subtitle: RequiredText styles a requirement line, and SubOptionSummary shows plain summary text.
 * None of these composables keeps state, so expansion only changes when the caller recomposes with
 * a header carrying new flags.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.ModificationHeader

@Composable
fun NestedOptionGroup(
    modificationHeader: ModificationHeader,
    depth: Int,
    modifier: Modifier = Modifier,
    onHeaderClick: (header: ModificationHeader) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(end = space16),
            color = Theme.colors.foregroundTint
        )
        // The click hands back the whole header, so one callback can serve many nested groups and
        // still tell which one was tapped.
        OptionGroupDrawer(
            required = modificationHeader.isRequired,
            requirementsMet = modificationHeader.requirementsMet,
            requiredDescription = modificationHeader.optionGroup.requiredDescription,
            expanded = modificationHeader.isExpanded,
            depth = depth,
            name = modificationHeader.optionGroup.name,
            subOptionSummary = modificationHeader.subOptionSummary,
            onClick = { onHeaderClick(modificationHeader) })
    }
}

@Composable
internal fun OptionGroupDrawer(
    required: Boolean,
    requirementsMet: Boolean,
    requiredDescription: String?,
    expanded: Boolean,
    depth: Int,
    name: String,
    subOptionSummary: String?,
    onClick: () -> Unit
) {
    // The clickable modifier sits on the outer Row, so the indent spacers and the caret are part
    // of the tap target too.
    Row(
        modifier = Modifier.clickable {
            onClick()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One spacer per nesting level indents the group.
        repeat(depth) {
            // For depth 2 this adds two space8 spacers before the text. Zero or a negative depth
            // adds none.
            Spacer(Modifier.size(space8))
        }
        // weight(1f, false) gives the column what is left after the caret is measured, so a long
        // name wraps instead of pushing the caret off the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = space16)
                .weight(1f, false),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = space16),
                fontWeight = FontWeight.SemiBold,
                style = Theme.typography.h5
            )
            // Only the first matching branch runs, so order decides the subtitle. An unmet
            // requirement with a description wins even for an optional group. For required, met
            // and collapsed, the fourth branch shows the summary. For required and unmet with no
            // description, no branch matches and no subtitle appears.
            when {
                !requirementsMet && requiredDescription != null -> {
                    RequiredCell(
                        requirementMet = false,
                        description = requiredDescription
                    )
                }

                // Optional groups show the description in preference to the summary, whether
                // expanded or not, and show nothing if both are null.
                !required -> {
                    (requiredDescription ?: subOptionSummary)?.let {
                        SubOptionSummary(it)
                    }
                }

                // Reached only for required groups, so the check-marked text appears just while an
                // expanded, satisfied group is open.
                expanded && requirementsMet && requiredDescription != null -> {
                    RequiredCell(
                        requirementMet = true,
                        description = requiredDescription
                    )
                }

                !expanded && requirementsMet -> {
                    subOptionSummary?.let {
                        SubOptionSummary(it)
                    }
                }
            }
        }
        // A 180 degree turn flips the caret to point up while expanded. The null description keeps
        // screen readers from announcing it.
        Icon(
            modifier = Modifier
                .padding(space16)
                .rotate(if (expanded) 180f else 0f),
            imageVector = ImageVector.vectorResource(R.drawable.caret_down_small),
            contentDescription = null
        )
    }
}

@Composable
private fun RequiredCell(
    requirementMet: Boolean,
    description: String
) {
    Row(
        modifier = Modifier.padding(horizontal = space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is followed by a bullet separator, so the required label reads as a
        // suffix after it.
        RequiredText("$description • ", requirementMet)
    }
}

@Composable
fun RequiredText(
    description: String,
    requirementMet: Boolean,
    modifier: Modifier = Modifier
) {
    // The map key must equal the id passed to appendInlineContent, or the icon is not drawn. The
    // placeholder reserves a 20sp square centred on the text line.
    val inlineContent = mapOf(
        "requirement_met_icon" to InlineTextContent(
            Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center)
        ) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null
            )
        }
    )
    val requirementMetText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Theme.colors.foregroundSecondary,
                fontWeight = FontWeight.Medium,
            )
        ) {
            append(description)
        }
        // Only this label changes colour: orangePrimary while unmet, the secondary colour once
        // met.
        withStyle(
            SpanStyle(
                color = if (requirementMet) Theme.colors.foregroundSecondary else Theme.colors.orangePrimary,
                fontWeight = FontWeight.Medium
            )
        ) {
            append(stringResource(R.string.required))
        }
        // "[icon]" is the alternate text used in place of the icon when no inline content matches
        // the id.
        if (requirementMet) {
            appendInlineContent("requirement_met_icon", "[icon]")
        }
    }

    Text(
        text = requirementMetText,
        modifier = modifier,
        inlineContent = inlineContent
    )
}

@Composable
private fun SubOptionSummary(summary: String) {
    // Padding matches the name's horizontal padding, so the summary lines up under the group name.
    Text(
        text = summary,
        modifier = Modifier.padding(horizontal = space16),
        color = Theme.colors.foregroundPrimary,
        style = Theme.typography.body
    )
}
