/*
 * Copies a parsed user payload into a new AuthForm field by field. A null phone becomes an empty
 * string, and every other value is copied unchanged.
 */
@file:JvmName("GoogleUserJsonKt")

package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.feature.login.AuthForm

fun GoogleUserJson.toAuthForm(): AuthForm {
  val form = AuthForm()
  form.email = this.email
  form.phone = this.phone ?: ""
  form.first = this.first
  form.last = this.last
  form.ssoToken = this.ssoToken
  form.externalId = this.externalUserId
  form.provider = this.provider
  form.customerId = this.customerId
  form.favorToken = this.favorToken
  return form
}
