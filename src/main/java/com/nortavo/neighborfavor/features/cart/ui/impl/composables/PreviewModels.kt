/*
 * Builds fixed sample data for the cart screen as literal values, with nothing fetched or
 * computed. Two private lists of MenuItemUiModel feed one public value: sampleOrderItems becomes
 * cartItems inside CartUiState, and sampleAddOnItems is wrapped in RecommendedAddOns. The public
 * FavorCartViewState.ViewSuccess also carries an applied promo cell, a single promo alert, a
 * free-trial banner slot, an ETA, merchant details and checkout button text, so one value covers
 * all of these parts of the state together. Counts and labels are written by hand rather than
 * worked out from the lists, so they must be kept in step with the items whenever the samples
 * change.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.Banner
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.PromotionFakes
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.loyalty.data.api.models.GoldTrialBannerConfig
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

import kotlinx.collections.immutable.persistentListOf

/**
 * As a Kotlin object this is one instance, created on first access, so every caller shares the
 * same sampleViewSuccess and the same item lists inside it. Its property initializers run top to
 * bottom, which is why both private lists sit above sampleViewSuccess; moving that value above
 * them would make it read lists that are not yet set. Prices are plain integers, for example 1299,
 * 549 and 299 for the three order items, and every item leaves imageUrl and minItemDisplayPrice
 * null, so these samples never supply an image or a minimum display price.
 */
object PreviewModels {
    /**
     * The quantities here (2, 1 and 1) feed the count in sampleViewSuccess. Only the first item
     * sets hasOptions to true, so both kinds of row are covered.
     */
    private val sampleOrderItems =
        listOf(
            MenuItemUiModel(
                id = "item-1",
                name = "Chicken Burrito Bowl",
                description = "White rice, black beans, chicken, mild salsa, cheese, sour cream",
                price = 1299,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 2,
                hasOptions = true,
                isCustom = false,
                compareAtPrice = null,
                canIncrement = true,
            ),
            MenuItemUiModel(
                id = "item-2",
                name = "Chips & Guacamole",
                description = "Fresh tortilla chips with house-made guacamole",
                price = 549,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 1,
                hasOptions = false,
                isCustom = false,
                compareAtPrice = null,
                canIncrement = true,
            ),
            MenuItemUiModel(
                id = "item-3",
                name = "Mexican Coca-Cola",
                description = "12 oz bottle",
                price = 299,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 1,
                hasOptions = false,
                isCustom = false,
                compareAtPrice = null,
                canIncrement = true,
            ),
        )

    /**
     * Every add-on starts at quantity 0, unlike the order items. Each sets compareAtPrice equal
     * to price, where the order items leave it null.
     */
    private val sampleAddOnItems =
        listOf(
            MenuItemUiModel(
                id = "addon-1",
                name = "Churros",
                description = "Crispy fried dough with cinnamon sugar",
                price = 499,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 0,
                hasOptions = false,
                isCustom = false,
                compareAtPrice = 499,
                canIncrement = true,
            ),
            MenuItemUiModel(
                id = "addon-2",
                name = "Queso Blanco",
                description = "White cheese dip with chips",
                price = 399,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 0,
                hasOptions = false,
                isCustom = false,
                compareAtPrice = 399,
                canIncrement = true,
            ),
            MenuItemUiModel(
                id = "addon-3",
                name = "Horchata",
                description = "Sweet rice milk drink",
                price = 349,
                minItemDisplayPrice = null,
                imageUrl = null,
                isAvailable = true,
                quantity = 0,
                hasOptions = false,
                isCustom = false,
                compareAtPrice = 349,
                canIncrement = true,
            ),
        )

    /**
     * totalItemCount of 4 is the sum of the sample quantities, 2 + 1 + 1, and the "4 Items" label
     * repeats that figure. Changing any qty in sampleOrderItems means updating both values by
     * hand, because nothing here derives them. The second argument is passed by position as null,
     * so reordering the constructor's parameters could silently move this null onto another
     * nullable parameter.
     */
    val sampleViewSuccess = FavorCartViewState.ViewSuccess(
        cartUiState =
            CartUiState(
                cartItems = sampleOrderItems,
                totalItemCount = 4,
                maxCartSize = 25,
                orderItemsLabel = CartUiState.OrderItemsLabel.NoItemLimit(stringModel("4 Items")),
                promoPickerCellState =
                    PromoPickerCellState.AppliedPromo(
                        origin = PromoPickerOrigin.CART,
                        promotionOptions = PromotionFakes.TEST_PROMOTIONS,
                        availableCount = 3,
                        title = stringModel("Applied"),
                        status = stringModel("50% off when you spend $15+"),
                        type = PromoType.DISCOUNT,
                    ),
                selectedPromotionId = "2",
                showPunchCard = false,
            ),
        null,
        alerts =
            Alerts(
                promos = persistentListOf(Warning("promo-1", Banner("Free delivery on orders over $15!"))),
            ),
        isMerchantPremium = true,
        bannerSlotConfig = BannerSlotConfig.FreeTrialBanner(GoldTrialBannerConfig(showFreeTrialBanner = true, trial = LoyaltyTrial())),
        eta = "25-35 mins",
        recommendedAddOns = RecommendedAddOns(sampleAddOnItems),
        locationId = "merchant-123",
        merchantName = "Sample Restaurant",
        useElevatedQuickPicker = false,
        checkoutCtaText = stringModel("Continue to checkout"),
    )
}
