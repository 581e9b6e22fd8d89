/*
 * Two singleton event kinds, so a when over PtaEvent can be exhaustive.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

sealed interface PtaEvent {
    data object SchoolSelectedToast : PtaEvent
    data object SchoolSelectionErrorToast : PtaEvent
}
