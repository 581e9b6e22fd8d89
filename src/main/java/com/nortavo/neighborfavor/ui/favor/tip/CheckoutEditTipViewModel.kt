/*
 * Keeps the checkout tip editor's state, seeded from launch params in the SavedStateHandle and
 * updated as the user picks a tip. Each tip change recomputes the display text and the minimum and
 * maximum flags in screenState. onSavePressed reads those flags to choose a one-shot event on
 * editTipEvent: a minimum announcement alone, a maximum announcement whose dismissal then saves,
 * or TipUpdateSuccess directly.
 */
package com.nortavo.neighborfavor.ui.favor.tip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.tip.ui.api.model.EditTipEvent
import com.nortavo.neighborfavor.features.tip.ui.api.model.EditTipScreenState
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipStaticValues
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CheckoutEditTipViewModel(
    private val stateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val STATE_PARAM = "checkout_edit_tip.params"
    }

    /**
     * Read from the state handle on every access and throws if the entry is absent; it must
     * already be there at construction, since the initial state reads it.
     */
    private val params: CheckoutEditTipActivity.EditTipCheckoutScreenParams
        get() = requireNotNull(stateHandle[STATE_PARAM])

    private fun initialScreenState(): EditTipScreenState {
        val minimumAmount = params.minimumAmount
        val maximumAmount = params.maximumAmount
        val initialTipAmount = params.initialTipAmount
        val isAboveMinimum = initialTipAmount >= minimumAmount
        // Both checks are inclusive: with a minimum of 100 and a maximum of 500, a tip of 500 sets
        // both flags true, while 100 sets only isAboveMinimum.
        val isAboveMaximum = initialTipAmount >= maximumAmount

        return EditTipScreenState(
            staticValues = TipStaticValues(
                imageUrl = params.imageUrl,
                runnerName = params.runnerName,
                detail = params.detail,
                disclaimer = params.edit,
                minWarning = params.minWarning,
                maxWarning = params.maxWarning
            ),
            currentTipValue = initialTipAmount,
            currentTipDisplay = params.initialTipDisplayValue,
            isAboveMinimum = isAboveMinimum,
            isAboveMaximum = isAboveMaximum,
            isLoading = false,
        )
    }

    //region ========== screenState ========================================================
    private val _editTipsState = MutableStateFlow(initialScreenState())
    val screenState: StateFlow<EditTipScreenState> = _editTipsState.asStateFlow()
    //endregion


    //region ========== editTipEvent =======================================================
    private val _editTipEvent = MutableSharedFlow<EditTipEvent>()
    val editTipEvent: SharedFlow<EditTipEvent> get() = _editTipEvent.asSharedFlow()
    //endregion

    fun onTipValueChange(
        tip: Int
    ) {
        val minimumAmount = params.minimumAmount
        val maximumAmount = params.maximumAmount

        val isAboveMinimum = tip >= minimumAmount
        val isAboveMaximum = tip >= maximumAmount
        val currentTipDisplayValue =
            MoneyUtils.getFormattedPriceNoSymbol(tip.toDouble())

        // Replaces the value, the display text and both flags in one atomic update, leaving the
        // static values and isLoading as they were.
        _editTipsState.update {
            it.copy(
                currentTipValue = tip,
                currentTipDisplay = currentTipDisplayValue,
                isAboveMinimum = isAboveMinimum,
                isAboveMaximum = isAboveMaximum,
            )
        }
    }

    fun onSavePressed() {
        val minAnnouncement = params.minWarning.announcement
        // Both announcements must be non-null for any save attempt, even when the chosen branch
        // uses only one; a missing one throws before any event is sent.
        requireNotNull(minAnnouncement)
        val maxAnnouncement = params.maxWarning.announcement
        requireNotNull(maxAnnouncement)
        val isAboveMinimum = _editTipsState.value.isAboveMinimum
        val isAboveMaximum = _editTipsState.value.isAboveMaximum
        // The minimum check runs first, so a tip of 50 with a minimum of 100 shows only the
        // minimum announcement and never saves.
        when {
            !isAboveMinimum -> {
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _editTipEvent.emit(
                            EditTipEvent.ShowAnnouncement(
                                minAnnouncement
                            )
                        )
                    }
                }
            }

            // Saving is deferred here: TipUpdateSuccess is emitted only when the dialog's dismiss
            // callback runs.
            isAboveMaximum -> {
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _editTipEvent.emit(
                            EditTipEvent.ShowAnnouncement(
                                maxAnnouncement,
                                onDialogDismissClick = {
                                    saveEvent()
                                }
                            )
                        )
                    }
                }

            }

            else -> saveEvent()
        }
    }

    private fun saveEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Read when the coroutine runs, not when saveEvent was called, so it reflects the
                // state at that moment.
                val currentTipValue = _editTipsState.value.currentTipValue
                _editTipEvent.emit(
                    EditTipEvent.TipUpdateSuccess(currentTipValue)
                )
            }
        }
    }

}
