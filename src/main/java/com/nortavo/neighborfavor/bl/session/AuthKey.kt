/*
 * Classifies a session key by which of its two strings are present. A null or empty value means
 * logged out whatever userId holds, a value without userId means anonymous, and both present mean
 * logged in. The three flags all compare against that one getter, which is recomputed on each
 * access.
 */
package com.nortavo.neighborfavor.bl.session

import com.nortavo.neighborfavor.io.net.favor.tokens.LoggedInJWT

class AuthKey(val value: String?, val userId: String?) {

    val authenticationType: AuthenticationType
        get() {
            // The value is checked first, so value null with userId set still yields LOGGED_OUT.
            val valid = !(value.isNullOrEmpty())
            return if (valid) {
                if (userId.isNullOrEmpty()) {
                    AuthenticationType.ANONYMOUS
                } else {
                    AuthenticationType.LOGGED_IN
                }
            } else {
                AuthenticationType.LOGGED_OUT
            }
        }

    val isLoggedIn: Boolean
        get() = authenticationType == AuthenticationType.LOGGED_IN

    val isLoggedOut: Boolean
        get() = authenticationType == AuthenticationType.LOGGED_OUT

    val isAnonymous: Boolean
        get() = authenticationType == AuthenticationType.ANONYMOUS

    /**
     * Requires a non-null [value].
     */
    fun createLoggedInJWT(): LoggedInJWT {
        return LoggedInJWT.create(requireNotNull(value))
    }
}
