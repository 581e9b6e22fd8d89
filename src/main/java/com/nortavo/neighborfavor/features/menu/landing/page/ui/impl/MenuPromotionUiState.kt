/*
 * Models a menu promotion screen's states; only Content carries data, plus a cart item count.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

/**
 * Because T is covariant, the Nothing-typed objects fit any MenuPromotionUiState<T>.
 */
internal sealed interface MenuPromotionUiState<out T> {
    data object Loading : MenuPromotionUiState<Nothing>
    data object Error : MenuPromotionUiState<Nothing>
    data object Empty : MenuPromotionUiState<Nothing>
    data class Content<T>(
        val state: T,
        val cartItemCount: Int,
    ) : MenuPromotionUiState<T>
}
