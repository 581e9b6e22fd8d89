/*
 * Resolves a link into BranchParams and supplies the main host and an optional second host.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

interface BranchRepository {

    suspend fun getBranchParams(url: String): BranchParams?

    fun getBranchHostValue(): String

    fun getBranchHostAlternateValue(): String?

}
