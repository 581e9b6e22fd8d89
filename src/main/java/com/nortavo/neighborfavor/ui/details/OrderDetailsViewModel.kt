/*
 * Runs the make-right use case on the IO dispatcher and turns its callback into an
 * OrderDetailsEvent. The event is held in a state flow for the screen to collect.
 */
package com.nortavo.neighborfavor.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase
import com.nortavo.neighborfavor.ui.details.events.OrderDetailsEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderDetailsViewModel @Inject constructor(
    private val makeRightUseCase: MakeRightUseCase,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts as null, so collectors see no event until the use case reports one. As a StateFlow,
     * it does not re-deliver an event equal to the current value.
     */
    private val _navigationMessage = MutableStateFlow<OrderDetailsEvent?>(null)
    val navigationMessage: StateFlow<OrderDetailsEvent?> = _navigationMessage.asStateFlow()

    fun checkMakeRight() {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher.io) {
                // emit suspends, so this callback must be a suspend lambda; it passes favorId and
                // weSorry through unchanged.
                makeRightUseCase({ favorId, weSorry ->
                    _navigationMessage.emit(OrderDetailsEvent.OnMakeRightUnclaimed(favorId, weSorry))
                })
            }
        }
    }
}
