package com.nortavo.neighborfavor.bl.session.interactors

/**
 * Linking an SSO account to the signed-in customer failed; cause holds the last failure.
 */
class LinkSsoException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
