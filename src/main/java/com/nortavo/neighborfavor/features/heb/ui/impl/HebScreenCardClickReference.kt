/*
 * Adapts a card click into a call to the view model's onCardClick, passing the click action
 * through unchanged.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

/** Reference to onCardClick(DiscoverClickActionData). */
@Suppress("detekt:AvoidFunctionalInterface")
internal class HebScreenCardClickReference(private val viewModel: HebViewModel) :
    (DiscoverClickActionData) -> Unit {
  override fun invoke(clickAction: DiscoverClickActionData) {
    viewModel.onCardClick(clickAction)
  }
}
