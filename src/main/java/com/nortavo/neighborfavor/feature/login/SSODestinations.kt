/*
 * Enumerates three SSO destinations, each paired with its string key.
 */
package com.nortavo.neighborfavor.feature.login

enum class SSODestinations(val value: String) {

    CREATE_ACCOUNT("create_account"),
    VERIFY("verify"),
    AUTHENTICATED("authenticated")

}
