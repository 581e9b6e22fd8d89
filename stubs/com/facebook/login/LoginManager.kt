// Stand-in for the Facebook SDK's LoginManager (plain stand-in, not the real SDK): a login asks FacebookStandIn
// for a token of the account Facebook's app is signed in with and hands the registered callback the login result
// (a cancel when no account is signed in), on the main thread as the SDK does after its login screen.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookStandIn

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        this.callback = callback
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        callback = null
    }

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>?) = logIn(permissions.orEmpty())

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager?, permissions: Collection<String>?) =
        logIn(permissions.orEmpty())

    fun logOut() {}

    private fun logIn(permissions: Collection<String>) {
        val token = FacebookStandIn.logIn(permissions)
        val target = callback
        Handler(Looper.getMainLooper()).post {
            if (token == null) target?.onCancel()
            else target?.onSuccess(LoginResult(token, null, permissions.toSet(), emptySet()))
        }
    }

    companion object {
        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
