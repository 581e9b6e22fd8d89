/*
 * Calls the CRM service and turns its result into a DataResult, so callers get Success or Error
 * instead of an exception.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

import com.nortavo.neighborfavor.network.response.BrazeUserResponse
import com.nortavo.neighborfavor.network.utils.DataResult

class CrmRepository constructor(
    private val crmService: CrmService
){

    suspend fun getBrazeCustomer(
        customerId: String
    ): DataResult<BrazeUserResponse> = try {
        DataResult.Success(
            crmService.getBrazeCustomer(customerId)
        )
    } catch (e: Throwable) {
        DataResult.Error(e)
    }

}
