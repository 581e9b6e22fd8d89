/*
 * Reports whether a URL contains the Branch host or, when one is set, the alternate host; it is a
 * plain substring check on the whole string, not a parsed-host comparison.
 */
package com.nortavo.neighborfavor.features.deeplink.data.impl

import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator

class BranchUrlValidatorImpl(private val branchRepository: BranchRepository) : BranchUrlValidator {

    override fun invoke(url: String) = url.contains(branchRepository.getBranchHostValue()) ||
        branchRepository.getBranchHostAlternateValue()?.let { url.contains(it) } == true
}
