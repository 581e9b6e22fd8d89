/*
 * Callbacks a presenter uses to show ID verification content, an error state or progress.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse

interface IDVerificationView {

    fun presentContent(response: IDVerifyMetaResponse)

    fun onError()

    fun showProgress(show: Boolean)
}
