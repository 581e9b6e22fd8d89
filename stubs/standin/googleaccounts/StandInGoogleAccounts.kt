// Stand-in for the device's Google account provider (Play services' credential provider, which the build does not
// have). Written for this project: androidx.credentials finds it, as that one, by the provider key in a service's
// meta-data (the entry signIn returns, which the tests list in the app's package), and it answers every sign-in
// request with the ID token of the account signed in on the device.
package standin.googleaccounts

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class StandInGoogleAccounts(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
                                 executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
        executor.execute { callback.onResult(GetCredentialResponse(account!!)) }
    }

    override fun onCreateCredential(context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
                                    executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }
    }

    override fun onClearCredential(request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
                                   executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        private var account: GoogleIdTokenCredential? = null

        /** Signs [email] in on the device; returns the service entry that lists this provider in [app]'s package. */
        fun signIn(app: Context, email: String, given: String, family: String): ServiceInfo {
            account = GoogleIdTokenCredential.Builder().setId(email).setIdToken("id-token-" + email.hashCode().toUInt())
                .setGivenName(given).setFamilyName(family).setDisplayName("$given $family").build()
            return ServiceInfo().apply {
                packageName = app.packageName
                name = "$packageName.StandInCredentialService"
                metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", StandInGoogleAccounts::class.java.name) }
            }
        }
    }
}
