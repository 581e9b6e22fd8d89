/*
 * A list row that heads one option group and carries its expansion state, whether requirements are
 * met, optional summary text, and shared nesting fields.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Expanded unless the caller passes false.
 */
data class ModificationHeader(
    val optionGroup: OptionGroup,
    val isExpanded: Boolean = true,
    val requirementsMet: Boolean,
    val subOptionSummary: String?,
    val isRequired: Boolean,
    override val isVisible: Boolean,
    override val groupId: String,
    override val nestedLevel: Int = 0,
    override val parentIds: ImmutableList<String>
) : ModificationComponent
