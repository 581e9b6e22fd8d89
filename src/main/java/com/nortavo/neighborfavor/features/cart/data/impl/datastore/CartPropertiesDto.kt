/*
 * Describes the stored properties of one cart as a record that Moshi serializes. Equality and
 * hashing are written by hand over the same fourteen fields in the same order, so equal records
 * hash alike. Two records match only when every field matches, updatedAt included.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. A JSON object without updatedAt decodes to null through its
 * default, while a missing non-null field such as appliedPromoCode makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class CartPropertiesDto(
    val cartId: String?,
    val shoppingPreference: ShoppingPreferenceChoiceDto?,
    val shoppingNotes: String?,
    val appliedPromoCode: String,
    val idVerifyMeta: IDVerifyMetaResponseDto?,
    val warningIdsSeen: List<String>,
    val controlledContent: Set<String>,
    val hadEFSItemErrorIn12HrTimeWindow: Boolean,
    val maxCartSize: Int,
    val hasCartStarted: Boolean,
    val previousOrderMenuVersion: Int?,
    val source: String?,
    val promoSelectedState: PromoSelectedStateDto?,
    val updatedAt: Long? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartPropertiesDto) return false
        if (cartId != other.cartId) return false
        if (shoppingPreference != other.shoppingPreference) return false
        if (shoppingNotes != other.shoppingNotes) return false
        if (appliedPromoCode != other.appliedPromoCode) return false
        if (idVerifyMeta != other.idVerifyMeta) return false
        // Lists compare in order, so the same warning ids seen in a different order make two
        // records unequal; controlledContent is a set and ignores order.
        if (warningIdsSeen != other.warningIdsSeen) return false
        if (controlledContent != other.controlledContent) return false
        if (hadEFSItemErrorIn12HrTimeWindow != other.hadEFSItemErrorIn12HrTimeWindow) return false
        if (maxCartSize != other.maxCartSize) return false
        if (hasCartStarted != other.hasCartStarted) return false
        if (previousOrderMenuVersion != other.previousOrderMenuVersion) return false
        if (source != other.source) return false
        if (promoSelectedState != other.promoSelectedState) return false
        // A difference only in the timestamp still makes two records unequal, so writing the same
        // content again with a new updatedAt counts as a change.
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31 and counts null as 0. The nullable fields called
     * without ?: use Kotlin's Any?.hashCode(), which also gives 0 for null, so a null cartId
     * starts the result at 0.
     */
    override fun hashCode(): Int {
        var result = cartId?.hashCode() ?: 0
        result = 31 * result + (shoppingPreference?.hashCode() ?: 0)
        result = 31 * result + (shoppingNotes?.hashCode() ?: 0)
        result = 31 * result + appliedPromoCode.hashCode()
        result = 31 * result + (idVerifyMeta?.hashCode() ?: 0)
        result = 31 * result + warningIdsSeen.hashCode()
        result = 31 * result + controlledContent.hashCode()
        result = 31 * result + hadEFSItemErrorIn12HrTimeWindow.hashCode()
        result = 31 * result + maxCartSize.hashCode()
        result = 31 * result + hasCartStarted.hashCode()
        result = 31 * result + previousOrderMenuVersion.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + promoSelectedState.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }
}
