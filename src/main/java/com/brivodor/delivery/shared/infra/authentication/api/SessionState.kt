/*
 * Models login state as either signed out, or signed in with a token and a user that is either
 * real with an id or anonymous.
 */
package com.brivodor.delivery.shared.infra.authentication.api

sealed interface SessionState {

    data class Authenticated(val token: String, val user: User) : SessionState {
        sealed interface User {
            val userId: String

            data class Real(override val userId: String) : User

            data object Anonymous : User {
                override val userId: String get() = ""
            }
        }
    }

    data object NotAuthenticated : SessionState

}
