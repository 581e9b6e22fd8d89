/*
 * Callbacks for the add-code flow: a click carrying the entered code, and the submission's success
 * response or its failure.
 */
package com.nortavo.neighborfavor.features.credits.ui.api

import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse

interface AddCodeActionListener {
    fun onAddCodeClick(code: String)
    fun onAddCodeSuccess(campaign: CampaignAndBalancesResponse)
    fun onAddCodeFailure(error: Throwable)
}
