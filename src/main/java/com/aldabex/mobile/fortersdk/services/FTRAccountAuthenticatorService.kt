/*
 * Bound service that gives the system the binder of an FTRAccountAuthenticator. The authenticator
 * is built through FTRAccountAuthenticatorFactory the first time onBind reads the lazy field, and
 * is then reused.
 */
package com.aldabex.mobile.fortersdk.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.aldabex.mobile.fortersdk.FTRAccountAuthenticator
import com.aldabex.mobile.fortersdk.FTRAccountAuthenticatorFactory

class FTRAccountAuthenticatorService : Service() {
    // Instance field that stores the authenticator object
    @JvmField
    val authenticator: Lazy<FTRAccountAuthenticator> = lazy(FTRAccountAuthenticatorFactory(this))

    override fun onBind(intent: Intent): IBinder? = authenticator.value.iBinder
}
