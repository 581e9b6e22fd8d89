/*
 * Callbacks through which the presenter reports upload progress, success and failure.
 */
package com.nortavo.neighborfavor.ui.order.verification

import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse

interface TakeSelfieView {

    fun showProgress(show: Boolean)

    fun onSuccess(response: IDVerificationResponse)

    fun showError(error: Throwable)

}
