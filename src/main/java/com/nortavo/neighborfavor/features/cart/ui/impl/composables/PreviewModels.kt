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
 * Fixed sample cart data built only from literals and fakes, so anything that reads it sees the
 * same state every time.
 */
object PreviewModels {
    /**
     * The quantities here (2, 1 and 1) feed the count in sampleViewSuccess. Only the first item
     * sets hasOption to true, so both kinds of row are covered.
     */
    private val sampleOrderItems =
        listOf(
            MenuItemUiModel(
                id = "item-1",
                title = "Chicken Burrito Bowl",
                formattedPrice = 1299,
                originalFormattedPrice = null,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 2,
                hasOption = true,
                showCounterView = true,
                description = "White rice, black beans, chicken, mild salsa, cheese, sour cream",
            ),
            MenuItemUiModel(
                id = "item-2",
                title = "Chips & Guacamole",
                formattedPrice = 549,
                originalFormattedPrice = null,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 1,
                hasOption = false,
                showCounterView = true,
                description = "Fresh tortilla chips with house-made guacamole",
            ),
            MenuItemUiModel(
                id = "item-3",
                title = "Mexican Coca-Cola",
                formattedPrice = 299,
                originalFormattedPrice = null,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 1,
                hasOption = false,
                showCounterView = true,
                description = "12 oz bottle",
            ),
        )

    /**
     * Every add-on starts at qty 0, unlike the order items. Each sets originalFormattedPrice equal
     * to formattedPrice, where the order items leave it null.
     */
    private val sampleAddOnItems =
        listOf(
            MenuItemUiModel(
                id = "addon-1",
                title = "Churros",
                formattedPrice = 499,
                originalFormattedPrice = 499,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 0,
                hasOption = false,
                showCounterView = true,
                description = "Crispy fried dough with cinnamon sugar",
            ),
            MenuItemUiModel(
                id = "addon-2",
                title = "Queso Blanco",
                formattedPrice = 399,
                originalFormattedPrice = 399,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 0,
                hasOption = false,
                showCounterView = true,
                description = "White cheese dip with chips",
            ),
            MenuItemUiModel(
                id = "addon-3",
                title = "Horchata",
                formattedPrice = 349,
                originalFormattedPrice = 349,
                formattedOptionPrice = null,
                canAddToCart = true,
                qty = 0,
                hasOption = false,
                showCounterView = true,
                description = "Sweet rice milk drink",
            ),
        )

    /**
     * orderItemsCount of 4 is the sum of the sample quantities, 2 + 1 + 1, and the "4 Items" label
     * repeats that figure. Changing any qty in sampleOrderItems means updating both values by
     * hand, because nothing here derives them. The second argument is passed by position as null,
     * so reordering the constructor's parameters could silently move this null onto another
     * nullable parameter.
     */
    val sampleViewSuccess = FavorCartViewState.ViewSuccess(
        cartUiState =
            CartUiState(
                orderItems = sampleOrderItems,
                orderItemsCount = 4,
                orderSubtotal = 25,
                orderItemsLabel = CartUiState.OrderItemsLabel.NoItemLimit(stringModel("4 Items")),
                appliedPromoCellState =
                    PromoPickerCellState.AppliedPromo(
                        origin = PromoPickerOrigin.CART,
                        promotions = PromotionFakes.TEST_PROMOTIONS,
                        selectedPromoCount = 3,
                        title = stringModel("Applied"),
                        subtitle = stringModel("50% off when you spend $15+"),
                        promoType = PromoType.DISCOUNT,
                    ),
                couponCode = "2",
                removingAllItems = false,
            ),
        null,
        orderAlerts =
            Alerts(
                promotions = persistentListOf(Warning("promo-1", Banner("Free delivery on orders over $15!"))),
            ),
        showPaymentOptions = true,
        bannerSlot = BannerSlotConfig.FreeTrialBanner(GoldTrialBannerConfig(show = true, loyaltyTrial = LoyaltyTrial())),
        estimatedDeliveryTime = "25-35 mins",
        recommendedAddOns = RecommendedAddOns(sampleAddOnItems),
        merchantUid = "merchant-123",
        merchantName = "Sample Restaurant",
        isMerchantUnfavored = false,
        ctaButtonLabel = stringModel("Continue to checkout"),
    )
}
