/*
 * Names the two links, and each name is stored as a text annotation value.
 */
package com.nortavo.neighborfavor.feature.order.review.tips

enum class TipsTermsOfServiceAnnotations {
    TERMS_OF_SERVICE, PRIVACY_POLICY
}
