/*
 * Returns the signed-in user only when it is a real one, reading a single snapshot of the
 * provider's session.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.FlowX

suspend fun UserSessionProvider.getRealUser(): SessionState.Authenticated.User? =
    when (val session = FlowX.first(session)) {
        is SessionState.Authenticated -> {
            // Null is returned for every authenticated user that is not the Real subtype, as well
            // as for any session that is not authenticated.
            when (val user = session.user) {
                is SessionState.Authenticated.User.Real -> user
                else -> null
            }
        }
        else -> null
    }
