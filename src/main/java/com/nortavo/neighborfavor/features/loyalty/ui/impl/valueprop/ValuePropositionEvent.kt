/*
 * Navigation commands the view model sends once each: benefit screen or home.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

internal sealed interface ValuePropositionEvent {
    data object NavigateToBenefit : ValuePropositionEvent
    data object NavigateHome : ValuePropositionEvent
}
