/*
 * Sends MFA requests through MFAService, normalizing the phone number with cleanPhoneNumber and
 * attaching the Aldabex mobile UID on every call.
 */
package com.nortavo.neighborfavor.io.repositories

import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.network.service.MFAService
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.utils.StringUtilsKt

import retrofit2.Response

class MFARepository(
    private val mfaService: MFAService,
    private val aldabex: Aldabex,
    private val stringUtils: StringUtilsKt
) {

    /**
     * The number is normalized by cleanPhoneNumber and sent with the Aldabex mobile UID.
     */
    suspend fun requestCode(phoneNumber: String): Response<Void> {
        return mfaService.requestMFACode(
            stringUtils.cleanPhoneNumber(phoneNumber),
            aldabex.getAldabexMobileUid()
        )
    }

    /**
     * Normalizes the number as requestCode does, so both calls send it alike; the fourth argument
     * is always null, and the raw Response is returned for the caller to check.
     */
    suspend fun validateCode(phoneNumber: String, code: String): Response<UserJson> {
        return mfaService.validateMFACode(
            stringUtils.cleanPhoneNumber(phoneNumber),
            code,
            aldabex.getAldabexMobileUid(),
            null
        )
    }


}
