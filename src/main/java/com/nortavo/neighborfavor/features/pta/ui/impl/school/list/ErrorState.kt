/*
 * A closed set of list error states, holding one no-fundraisers case.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

sealed interface ErrorState {
    data object NoFundraisers : ErrorState
}
