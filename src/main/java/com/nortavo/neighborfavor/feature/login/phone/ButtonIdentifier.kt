/*
 * Constants that tell apart the continue, legal-link, Apple and Google sign-in buttons.
 */
package com.nortavo.neighborfavor.feature.login.phone

enum class ButtonIdentifier {
    CONTINUE,
    CONTINUE_EMAIL,
    CONTINUE_HEB,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    CONTINUE_APPLE,
    CONTINUE_GOOGLE,
}
