/*
 * Describes a whole landing page; built with no arguments, it has no sections and the PUNCH theme.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PunchCardLandingPage(
    val sections: ImmutableList<PunchCardLandingSection> = persistentListOf(),
    val theme: PunchCardLandingTheme = PunchCardLandingTheme.PUNCH,
)
