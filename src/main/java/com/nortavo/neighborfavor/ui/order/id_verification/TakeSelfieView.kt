/*
 * Callbacks through which TakeSelfiePresenter reports upload progress, success and failure to its
 * screen.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse

interface TakeSelfieView {
    fun showProgress(show: Boolean)

    fun onSuccess(response: IDVerificationResponse)

    fun showError(error: Throwable)
}
