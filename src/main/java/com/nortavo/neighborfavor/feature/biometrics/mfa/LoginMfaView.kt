/*
 * Callbacks through which the MFA presenter reports contact options, the outcome of the code
 * request and of the login, and the next-step intent. Each outcome arrives on the main thread as a
 * DataResult success or error.
 */
package com.nortavo.neighborfavor.feature.biometrics.mfa

import android.content.Intent
import com.nortavo.neighborfavor.io.net.favor.models.ContactOption
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import com.nortavo.neighborfavor.network.utils.DataResult

interface LoginMfaView {

    fun onContactOptions(
        contactOptions: List<ContactOption>
    )

    fun onLoginResponse(
            result: DataResult<Session>
    )

    fun onMfaCodeResponse(
            result: DataResult<MfaCodeResponse>
    )

    //For finding next step (Intent)
    fun onNextStepIntentResponse(
            result: DataResult<Intent>
    )

}
