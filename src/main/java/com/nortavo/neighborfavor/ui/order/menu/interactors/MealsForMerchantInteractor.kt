/*
 * Loads a merchant's menu only for a logged-in auth key. Each key from the provider is mapped in
 * order through concatMap. A logged-out key becomes an UnauthorizedException, and a logged-in key
 * becomes the repository's menu stream for the merchant.
 */
package com.nortavo.neighborfavor.ui.order.menu.interactors

import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository

import rx.Observable

open class MealsForMerchantInteractor(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val menuRepository: MenuRepository
) {

    open fun merchantMenu(merchantId: String): Observable<MenuResponse> {
        return favorAuthKeyProvider
            .key
            .concatMap { authKey ->
                if (!authKey.isLoggedIn) {
                    // The error ends the whole resulting stream, so any later keys are never
                    // checked.
                    Observable.error<MenuResponse>(UnauthorizedException())
                } else {
                    menuRepository.menuForMerchant(merchantId)
                }
            }
    }
}
