package com.nortavo.neighborfavor.feature.login

/**
 * Failures of the sign-in flows, logged with their cause.
 */
sealed class LoginExceptions(message: String, cause: Throwable?) : Exception(message, cause) {
    class EmailSignInException(message: String, cause: Throwable? = null) : LoginExceptions(message, cause)

    class MobileSignInRequestCodeException(message: String, cause: Throwable? = null) : LoginExceptions(message, cause)
}
