/*
 * Three states of the HEB account link section: Unchecked until PersonalInfoViewModel's loyalty
 * lookup ends, then InExperiment or OutOfExperiment.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

sealed class PersonalInfoHebAccountLinkState {
    data object Unchecked : PersonalInfoHebAccountLinkState()
    data object InExperiment : PersonalInfoHebAccountLinkState()
    data object OutOfExperiment : PersonalInfoHebAccountLinkState()
}
