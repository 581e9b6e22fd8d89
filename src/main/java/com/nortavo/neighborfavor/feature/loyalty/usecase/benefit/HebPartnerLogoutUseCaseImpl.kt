/*
 * Logs the user out in two server steps, authentication logout first and then session logout,
 * inside one try. On success it sets the unauthorized_401_logout preference flag; on any failure
 * other than cancellation it logs the error and clears local user data through LogoutInteractor.
 */
package com.nortavo.neighborfavor.feature.loyalty.usecase.benefit

import android.content.SharedPreferences
import androidx.core.content.edit
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase
import com.nortavo.neighborfavor.tools.rx.await
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.utils.TAG
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class HebPartnerLogoutUseCaseImpl(
    private val logoutInteractor: LogoutInteractor,
    private val authenticationInteractor: AuthenticationInteractor,
    private val sharedPreferences: SharedPreferences
) : HebPartnerLogoutUseCase {
    override suspend fun logout() {
        // Cancellation is rethrown, every other failure is kept in the result
        val authKeyResult = try {
            Result.success(run {
                // If this call fails, the session logout below never runs and the failure branch
                // takes over.
                authenticationInteractor.logout().await()
                logoutInteractor.logout().asFlow().first()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The result value itself is unused; only success or failure picks the branch.
        if (authKeyResult.isSuccess) {
            sharedPreferences.edit {
                putBoolean("unauthorized_401_logout", true)
                apply()
            }
        } else {//For some reason the backend logout API failed, clear app data
            val error = authKeyResult.exceptionOrNull()!!.let {
                // Timeout, unknown-host and connection errors are wrapped in
                // NetworkFailureException for logging; anything else is logged as thrown.
                if (it is SocketTimeoutException || it is UnknownHostException || it is ConnectException) {
                    NetworkFailureException(cause = it)
                } else {
                    it
                }
            }
            Madera.e(TAG, "Error Logging Out", error)
            // Local user data is cleared even though the server logout did not complete.
            logoutInteractor.clearAppUserData()
        }
    }
}
