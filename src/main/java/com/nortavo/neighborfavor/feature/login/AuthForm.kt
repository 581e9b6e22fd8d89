/*
 * Keeps the login and sign-up form fields as string properties that start empty and delegate their
 * storage to FlowDelegate. It also exposes read-only state flows for email, phone, first and last
 * name, and password, which it finds by reflecting on each property's delegate. The other six
 * fields have no exposed flow.
 */
package com.nortavo.neighborfavor.feature.login

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.reflect.jvm.isAccessible

class AuthForm {
    var email: String by FlowDelegate("")
    var phone: String by FlowDelegate("")
    var first: String by FlowDelegate("")
    var last: String by FlowDelegate("")
    var password: String by FlowDelegate("")
    var mfaCode: String by FlowDelegate("")
    var ssoToken: String by FlowDelegate("")
    var favorToken: String by FlowDelegate("")
    var customerId: String by FlowDelegate("")
    var externalId: String by FlowDelegate("")
    var provider: String by FlowDelegate("")

    // Read-only views of the state flows backing the delegated properties
    val emailStateFlow: StateFlow<String> by lazy {
        // Reflection lookup, run once on first access: the property is made accessible, its
        // delegate is cast to FlowDelegate, and its stateFlow is wrapped read-only. The !! throws
        // if the cast or stateFlow yields null.
        this::email.apply { isAccessible = true }.getDelegate().let { it as? FlowDelegate<String> }?.stateFlow?.asStateFlow()!!
    }

    /**
     * Same lazy delegate lookup as the email flow, applied to the phone field.
     */
    val phoneStateFlow: StateFlow<String> by lazy{
        this::phone.apply { isAccessible = true }.getDelegate().let { it as? FlowDelegate<String> }?.stateFlow?.asStateFlow()!!
    }

    val firstStateFlow: StateFlow<String> by lazy{
        this::first.apply { isAccessible = true }.getDelegate().let { it as? FlowDelegate<String> }?.stateFlow?.asStateFlow()!!
    }

    val lastStateFlow: StateFlow<String> by lazy{
        this::last.apply { isAccessible = true }.getDelegate().let { it as? FlowDelegate<String> }?.stateFlow?.asStateFlow()!!
    }

    val passwordStateFlow: StateFlow<String> by lazy {
        this::password.apply { isAccessible = true }.getDelegate().let { it as? FlowDelegate<String> }?.stateFlow?.asStateFlow()!!
    }
}
