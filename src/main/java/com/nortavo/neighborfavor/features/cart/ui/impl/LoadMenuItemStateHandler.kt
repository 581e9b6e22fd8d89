/*
 * Routes each cart state either onward or into the view model's state. Success goes to the given
 * collector. Error emits nothing and instead sets a retryable loading error on the view model.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles cart-state gating for menu item load.
 *
 * This class filters cart state emissions and either emits Success states
 * or updates error state based on Error states.
 */
internal class LoadMenuItemStateHandler(
    private val viewModel: ItemModificationViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CartState.Success>,
        state: CartState
    ) {
        when (state) {
            is CartState.Success -> collector.emit(state)
            is CartState.Error -> {
                // Downstream collectors therefore see only successful states; the failure is shown
                // through the view model's state flow instead.
                viewModel._state.update {
                    // copy keeps every other field of the current state and replaces only
                    // loadingEvent, with title, subtitle and retry text.
                    it.copy(
                        loadingEvent = LoadingEvent.Error(
                            errorState = LoaderErrorState(
                                title = stringModel(R.string.error_title),
                                subTitle = stringModel(R.string.error_loading_menu_item),
                                actionText = stringModel(R.string.retry)
                            )
                        )
                    )
                }
            }
        }
    }
}
