package com.nortavo.neighborfavor.feature.branch.data.impl

import com.nortavo.neighborfavor.features.deeplink.data.api.BranchParams
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository

/**
 * Branch links of this app and the key used to read them; the values are the same as the
 * branchHostValue, branchHostAlternateValue and branch_key string resources.
 */
class BranchRepositoryImpl(
    private val branchService: BranchService
) : BranchRepository {

    override suspend fun getBranchParams(url: String): BranchParams? =
        branchService.getBranchParams(url, BRANCH_KEY)

    override fun getBranchHostValue(): String = BRANCH_HOST

    override fun getBranchHostAlternateValue(): String? = BRANCH_HOST_ALTERNATE

    companion object {
        const val BRANCH_HOST = "example.app.link"
        const val BRANCH_HOST_ALTERNATE = "example-alternate.app.link"
        const val BRANCH_KEY = "key_test_placeholder"
    }
}
