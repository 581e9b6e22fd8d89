/*
 * Carries a resolved deep link response together with private type and feature values.
 */
package com.nortavo.neighborfavor.navigation

data class BranchParams(val data: DeeplinkResponse, private val type: Int, private val feature: String)
