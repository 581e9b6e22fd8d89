package com.aldabex.mobile.fortersdk.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.aldabex.mobile.fortersdk.a3
import com.aldabex.mobile.fortersdk.v3

class FTRAccountAuthenticatorService : Service() {
    // Instance field that stores the authenticator object
    @JvmField
    val authenticator: Lazy<v3> = lazy(a3(this))

    override fun onBind(intent: Intent): IBinder? = authenticator.value.iBinder
}
