package com.nortavo.neighborfavor.features.menu.ui.impl

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.LoadCartResult
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.menu.data.api.models.HeaderHighlightDto
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer.MenuToast
import com.nortavo.neighborfavor.features.merchant.header.data.api.HeaderHighlightUiModel
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class MenuViewModel(
    private val mapCartUseCase: MapCartUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val menuRepository: MenuRepository,
    private val cartKey: CartKey,
    private val cartBinding: MenuCartBinding,

    internal val _menuAction: MutableStateFlow<MenuAction>,
    private val _toastStream: Channel<ToastEvent>,
) : ViewModel() {

    /**
     * Loads the menu content and the quick add state concurrently. A quick add error
     * is thrown before the menu content is returned.
     */
    internal suspend fun fetchMenuContent(locationId: String): MenuContent {
        val menuContent = viewModelScope.async { menuRepository.getMenuContent(locationId, cartKey) }
        // first suspends until a state other than Loading arrives, so this await never returns
        // while the cart keeps reporting Loading.
        val quickAddState = viewModelScope.async { cartBinding.getCartState().first { it !is QuickAddState.Loading } }
        val state = quickAddState.await()
        if (state is QuickAddState.Error) {
            throw state.cause
        }
        return menuContent.await()
    }

    private fun mapToHeaderHighlightUi(
        headerDto: HeaderHighlightDto,
        showHeaderHighlight: Boolean
    ): HeaderHighlightUiModel? {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, and it is
        // only reached when both flags are true.
        return if (showHeaderHighlight && headerDto.enabled) {
            HeaderHighlightUiModel(
                headerDto.title,
                Color.parseColor(headerDto.color),
                Color.parseColor(headerDto.darkColor),
            )
        } else {
            null
        }
    }

    // Shows the cart transferred toast unless the cart reports a transfer error.
    private fun showCartTransferToast() {
        CoroutineScopeX.launch(viewModelScope) {
            // Waits for the menu to load first. If the stream ends without Success, firstOrNull
            // returns null and the check still runs.
            getMenuState().firstOrNull { it is MenuState.Success }
            val cartResult = getCartStream(cartKey)
                .firstOrNull()
            // A null or non-Success cart result counts as no transfer error.
            val transferError = (cartResult as? CartState.Success)
                ?.cart
                ?.warnings
                ?.any { it.id == "transfer_cart_error" }
                ?: false

            // The toast also requires a cart token.
            if (getCartToken() != null && !transferError) {

                val event = ToastEvent(
                    MenuToast(
                        R.drawable.ic_small_bag_add,
                        R.string.cart_transferred
                    )
                )
                // The send suspends if the channel has no room for the event.
                _toastStream.send(event)
            }
        }
    }

    private fun getCartState() {
        CoroutineScopeX.launch(viewModelScope) {
            try {
                val result = mapCartUseCase(cartKey, getLocationId())
                if (result != LoadCartResult.Success) {
                    // A Success result needs no action, so only other outcomes reach the UI.
                    _menuAction.value = MenuAction.ShowCartState(result)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not swallowed by the Throwable
                // catch below.
                throw e
            } catch (e: Throwable) {
                // Other failures are only logged; _menuAction keeps its previous value.
                Madera.e(
                    "MenuViewModel",
                    "Failed to load cart",
                    ConsumerUserMessageException(e)
                )
            }
        }
    }

    companion object
}
