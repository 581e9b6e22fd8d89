/*
 * Keeps one AuthForm instance for the repository's lifetime: assigning authForm never swaps that
 * instance but copies the new form's fields into it, so anyone holding the earlier reference sees
 * the change. clearAuthForm resets it by copying in a blank AuthForm.
 */
package com.nortavo.neighborfavor.feature.login

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AuthenticationRepository {

    var authForm by authFormDelegate()

    fun clearAuthForm() { authForm.set(AuthForm()) }

    private fun authFormDelegate(
        authForm: AuthForm = AuthForm()
    ) = AuthFormDelegate(authForm)

    private class AuthFormDelegate(private val currentValue : AuthForm): ReadWriteProperty<Any?, AuthForm> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): AuthForm { return currentValue }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthForm) {
            currentValue.set(value)
        }
    }

}

/**
 * Copies the eleven listed fields from the argument onto the receiver, leaving the receiver the
 * same object.
 */
private infix fun AuthForm.set(authForm: AuthForm) {
    this.email = authForm.email
    this.phone = authForm.phone
    this.first = authForm.first
    this.last = authForm.last
    this.password = authForm.password
    this.mfaCode = authForm.mfaCode
    this.ssoToken = authForm.ssoToken
    this.favorToken = authForm.favorToken
    this.customerId = authForm.customerId
    this.externalId = authForm.externalId
    this.provider = authForm.provider
}
