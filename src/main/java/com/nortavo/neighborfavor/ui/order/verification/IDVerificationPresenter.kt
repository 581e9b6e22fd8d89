/*
 * Fetches a merchant cart's ID verification content and hands it to an IDVerificationView. bind
 * must come before getClientContent, because view is lateinit and reading it unset throws. Every
 * path of getClientContent shows progress first and hides it before returning. unbind only clears
 * the subscription set and keeps the view reference.
 */
package com.nortavo.neighborfavor.ui.order.verification

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.log.FavorLog

import rx.subscriptions.CompositeSubscription

class IDVerificationPresenter(private val getCartStream: GetCartStreamUseCase) {

  lateinit var view: IDVerificationView

  private val compositeSubscription: CompositeSubscription = CompositeSubscription()

  fun bind(idVerificationView: IDVerificationView) {
    view = idVerificationView
  }

  fun unbind() {
    compositeSubscription.clear()
  }

  /**
   * Uses the [GetCartStreamUseCase] to obtain the data to display
   *
   * @param merchantId the merchant whose cart is read
   */
  suspend fun getClientContent(merchantId: MerchantId) {
    view.showProgress(show = true)

    // Only the first cart emission is read, as a one-shot load rather than a live subscription.
    val cartState = with(FlowX) { getCartStream(merchantId.asCartKey()).first() }

    when (cartState) {
      // the cart does have data
      is CartState.Success -> {
        val data = cartState.cartProperties.idVerifyMeta

        // A successful cart without idVerifyMeta is reported to the view as an error, with a null
        // cause.
        if (data == null) {
          view.onError(null)
          FavorLog.e(Throwable("Error getting alcohol client content"))
          view.showProgress(show = false)
        } else {
          view.presentContent(data)
          view.showProgress(show = false)
        }
      }

      // the cart had an error
      is CartState.Error -> {
        // Unlike IDUploadedActivity, this path ignores any last known cart properties and shows
        // the error.
        Madera.e("IDVerificationPresenter", "cartState is error")
        view.onError(null)
        view.showProgress(show = false)
      }
    }
  }
}
