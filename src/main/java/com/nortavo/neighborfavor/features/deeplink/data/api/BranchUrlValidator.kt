/*
 * Predicate on a URL string, called as validator(url) and creatable from a lambda.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

fun interface BranchUrlValidator {
    operator fun invoke(url: String): Boolean
}
