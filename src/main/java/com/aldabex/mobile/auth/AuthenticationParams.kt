/*
 * Holds the user and site identifiers and SDK version sent for authentication, plus optional
 * identity fields such as common name and email that default to null.
 */
package com.aldabex.mobile.auth

data class AuthenticationParams(
    val userId: String,
    val siteId: String,
    val sdkVer: String,
    val altName: String? = null,
    val commonName: String? = null,
    val email: String? = null,
    val countryName: String? = null,
    val stateOrProvince: String? = null,
    val localityName: String? = null,
    val organizationName: String? = null,
    val organizationUnitName: String? = null,
) {
    /**
     * Leaves every optional field null.
     */
    constructor(userId: String, siteId: String, sdkVer: String) : this(
        userId, siteId, sdkVer, null, null, null, null, null, null, null
    )
}
