/*
 * Callbacks through which the presenter hands the verification screen its content, errors and
 * loading state.
 */
package com.nortavo.neighborfavor.ui.order.verification

import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse

interface IDVerificationView {
    fun presentContent(idVerifyMetaResponse: IDVerifyMetaResponse)
    fun onError(throwable: Throwable?)
    fun showProgress(show: Boolean)
}
