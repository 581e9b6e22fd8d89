/*
 * Builds the coroutine body that removes one cart entry, choosing a custom or standard payload
 * from the flag. Both outcomes clear the in-flight flag. A failure also logs the cause, waits for
 * a non-loading view state and then sends an error toast.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private fun MenuCartViewModel.removeItemAction(isCustom: Boolean, cartEntryId: String): suspend CoroutineScope.() -> Unit {
  return {
    val payload: RemoveCartEntryPayload = if (isCustom) {
      RemoveCartEntryPayload.Custom(
        cartEntryId = cartEntryId,
      )
    } else {
      RemoveCartEntryPayload.Standard(
        cartEntryId = cartEntryId,
      )
    }
    // The entry is removed under this model's cart key, and the same cartEntryId goes into either
    // payload type.
    this@removeItemAction.removeCartEntry.invoke(this@removeItemAction.cartKey, payload)
      .onSuccess {
        this@removeItemAction.operationInFlight.update {
          false
        }
      }
      .onFailure { cause ->
        this@removeItemAction.operationInFlight.update {
          false
        }
        Madera.e("MenuCartViewModel", "error removing item", cause)
        // Wait until the view is no longer loading before showing the error toast
        FlowX.first(this@removeItemAction.uiState, predicate = removeItemCheck())
        this@removeItemAction.sendCartToastErrorEvent()
      }
  }
}
