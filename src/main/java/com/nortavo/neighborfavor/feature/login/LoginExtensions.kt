/*
 * Builds a fresh AuthForm from a Uri's query parameters. A missing parameter becomes an empty
 * string, and password is left at its default.
 */
package com.nortavo.neighborfavor.feature.login

import android.net.Uri

fun Uri.toForm(): AuthForm = AuthForm().apply {
    email = this@toForm.getQueryParameter("email") ?: ""
    first = this@toForm.getQueryParameter("first") ?: ""
    last = this@toForm.getQueryParameter("last") ?: ""
    phone = this@toForm.getQueryParameter("phone") ?: ""
    mfaCode = this@toForm.getQueryParameter("mfa_code") ?: ""
    ssoToken = this@toForm.getQueryParameter("sso_token") ?: ""
    // The plain "token" key fills favorToken.
    favorToken = this@toForm.getQueryParameter("token") ?: ""
    customerId = this@toForm.getQueryParameter("customer_id") ?: ""
    provider = this@toForm.getQueryParameter("provider") ?: ""
    externalId = this@toForm.getQueryParameter("external_user_id") ?: ""
}
