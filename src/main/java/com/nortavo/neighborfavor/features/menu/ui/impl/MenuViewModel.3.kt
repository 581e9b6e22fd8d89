package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class MenuViewModel(
    private val menuUseCase: MenuUseCase,
    private val favorLog: FavorLog,
    private val isItemLimitReachedUseCase: IsItemLimitReachedUseCase,
    private val getCartStream: GetCartStreamUseCase,
    savedStateHandle: SavedStateHandle,
    val quickAddOptionsEnabled: Boolean,
) : ViewModel() {
    // Navigation parameters
    private val params: MenuDestination = savedStateHandle.toRoute()
    private val locationId get() = params.locationId
    private val landingPageId get() = params.landingPageId
    private val merchantId get() = MerchantId.Known(locationId)
    private val mmoOffer: MmoOffer? by lazy { params.mmoOffer }

    // MMO
    private val cartKey: CartKey = if (params.isMmo) cartToken.mapToMmoKey(mmoOffer?.chain?.id).mapToEmptyKey() else merchantId.mapToCartKey()
    /**
     * A getter rather than a stored property, so the cartKey initializer above can read it even
     * though it is declared later; it only reads params, which is set first.
     */
    private val cartToken get() = params.cartToken

    private val _menuData = MutableStateFlow(MenuData())
    val menuData: StateFlow<MenuData> = _menuData.asStateFlow()
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Loading)

    private suspend fun checkCartSizeLimit() {
        // Suspends until the first Success state arrives and checks only that one snapshot, not
        // later cart changes.
        val (cart, cartProps) = getCartStream(cartKey).filterIsInstance<CartState.Success>().first()
        if (isItemLimitReachedUseCase.invoke(cart.entries, cartProps.maxCartSize)) itemLimitReached()
    }

    // Reloads the menu whenever the cart's scheduled time changes, skipping the current value.
    private fun watchCartState() {
        getCartStream(cartKey)
            .filterIsInstance<CartState.Success>()
            .map { (cart, _) -> cart.scheduledTime }
            .distinctUntilChanged()
            .drop(1)
            .onEach {
                try {
                    // Menu data is updated before the state, so anything that reacts to the new
                    // state finds matching data.
                    menuUseCase.getMenuContent(locationId, cartKey).run {
                        updateMenuData(this)
                        updateMenuState(this)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope ends the collection instead of
                    // being logged and shown as a menu error.
                    throw e
                } catch (e: Throwable) {
                    favorLog.e(e, "Error loading menu content: $e")
                    _menuState.update { MenuState.Error }
                    _menuData.update { MenuData() }
                }
            }
            .launchIn(viewModelScope)
    }

    companion object
}
