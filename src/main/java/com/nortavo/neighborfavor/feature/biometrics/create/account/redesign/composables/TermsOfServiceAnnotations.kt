/*
 * Identifies which consent link was tapped, and the constant names double as annotation items.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables

enum class  TermsOfServiceAnnotations {
    TERMS_OF_SERVICE, PRIVACY_POLICY
}
