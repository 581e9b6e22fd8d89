/*
 * Plain Exception subclass that carries only the given message text.
 */
package com.nortavo.neighborfavor.feature.account.delete

class AccountDeleteException(errorMessage: String): Exception(errorMessage)
