/*
 * A closed set of exception types for the favor screen's UI layer. Most subtypes take a required
 * message and an optional cause and pass both up to Exception. The reorder variant also carries a
 * StringModel and requires its cause to be given explicitly. The create-order variant has a
 * protected no-argument constructor, with message and cause always null.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

sealed class CweUiExceptions(message: String?, cause: Throwable?) : Exception(message, cause) {

    data class CweFirstLoadFailedException(
        override val message: String,
        override val cause: Throwable? = null) : CweUiExceptions(message, cause)

    data class CweSubsequentLoadFailedException(
        override val message: String,
        override val cause: Throwable? = null) : CweUiExceptions(message, cause)

    /**
     * Unlike the other subtypes, cause has no default and stringModel is required, so callers must
     * supply both.
     */
    class CweReOrderFailedException(
        override val message: String,
        override val cause: Throwable?,
        val stringModel: StringModel) : CweUiExceptions(message, cause)

    data class CwePayException(
        override val message: String,
        override val cause: Throwable? = null) : CweUiExceptions(message, cause)

    class CwePromoCodeException(
        override val message: String,
        override val cause: Throwable? = null) : CweUiExceptions(message, cause)

    class CweExtraTipException(
        override val message: String,
        override val cause: Throwable? = null) : CweUiExceptions(message, cause)

    class CweCreateOrderFailedException protected constructor():
        CweUiExceptions(null, null) {
            override val message: String? = null
            override val cause: Throwable? = null
        }
}
