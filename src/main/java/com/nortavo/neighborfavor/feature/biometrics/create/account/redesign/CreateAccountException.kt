/*
 * Exception type that wraps an underlying cause for account-creation failures.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

class CreateAccountException(cause: Throwable) : Exception(cause)
