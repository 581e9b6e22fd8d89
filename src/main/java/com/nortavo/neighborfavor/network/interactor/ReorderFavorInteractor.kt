/*
 * Places a new request built from a previously placed favor. The favor is fetched by id, and its
 * merchant, items, menu and alcohol flag are copied into the shared cart field. The order is then
 * submitted, with customer verification run first when the favor has an identity verification id.
 * The cart and merchant id are overwritten on each emitted favor, and reorderFavor reads the cart
 * that reorderDeclinedFavor set just before calling it.
 */
package com.nortavo.neighborfavor.network.interactor

import com.nortavo.neighborfavor.bl.address.QualifiedAddress
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.ui.order.interactors.requestFavorFromOrderItems
import com.nortavo.neighborfavor.utils.StringUtils
import rx.Observable

class ReorderFavorInteractor(private val fetchFavorInteractor: FetchFavorInteractor,
                             private val orderFavorInteractor: OrderFavorInteractor,
                             private val idVerificationData: IDVerificationData,
                             private val userInteractor: UserInteractor) {

    private var merchantId:String? = null
    /**
     * Being lateinit, it throws if read before reorderDeclinedFavor has handled a favor.
     */
    lateinit var cart:Cart

    fun reorderDeclinedFavor(favorId:String): Observable<PrettyFavor>{
       // concatMap handles each fetched favor in turn, so one favor's cart is built and its
       // request started before the next favor replaces the cart.
       return fetchFavorInteractor.fetchFavorNoUpdateEvent(favorId)
                .concatMap { favor ->
                    val address = favor.deliveryAddress
                            ?: return@concatMap Observable.error<PrettyFavor>(IllegalArgumentException("Cannot reorder Favor without delivery address"))

                    // With no merchant, the cart gets a null merchant id and a fee of 0; otherwise
                    // both come from the merchant.
                    val deliveryFee: Int
                    val merchant = favor.merchant
                    if (merchant == null) {
                        merchantId = null
                        deliveryFee = 0
                    } else {
                        merchantId = merchant.merchantId
                        deliveryFee = merchant.baseDeliveryFee
                    }
                    cart = Cart(favor.title, merchantId, true, "my_favors", deliveryFee)
                    cart.orderItems = favor.items
                    // The menu id comes from the first item only.
                    cart.menuId = favor.items.get(0).menuId
                    cart.menuVersion = favor.menuVersion.toInt()

                    // An alcohol favor marks the cart as holding controlled content.
                    if (favor.isAlcohol)
                        cart.addControlledContent("alcohol")

                    reorderFavor(favor, address)
                }
    }

    private fun reorderFavor(favor: PrettyFavor, address: QualifiedAddress): Observable<PrettyFavor> {
        // A non-empty identity verification id means the customer is verified first; the result's
        // first component goes to idVerificationData before the order request starts.
        if (!StringUtils.isEmptyOrNull(favor.identityVerificationID))
            return userInteractor.verifyCustomer()
                    .toObservable()
                    .doOnNext { (_id) -> idVerificationData.onUploadSuccess(_id) }
                    .flatMap { orderFavorInteractor.requestFavorFromOrderItems(favor.items, cart, address, address.preferredDeliveryLocation, address.notes) }
        else
            return orderFavorInteractor.requestFavorFromOrderItems(favor.items, cart, address, address.preferredDeliveryLocation, address.notes)
    }
}
