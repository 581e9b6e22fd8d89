/*
 * Screen state for the profile, starting with the HEB section Unchecked.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

data class PersonalInfoUiState(
    val hebSectionState: PersonalInfoHebAccountLinkState = PersonalInfoHebAccountLinkState.Unchecked
)
