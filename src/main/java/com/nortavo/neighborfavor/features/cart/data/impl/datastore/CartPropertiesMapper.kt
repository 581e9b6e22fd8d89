package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.DoorstepDeliveryStatus
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyStage
import com.nortavo.neighborfavor.features.cart.data.api.PromoSelectedState
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceChoice
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

class CartPropertiesMapper {

    /**
     * Stamps updatedAt with the wall-clock time of the call, so mapping the same CartProperties
     * twice gives DTOs that differ in that field. Plain values such as warningIdsSeen are passed
     * through as they are.
     */
    fun toDto(cartProperties: CartProperties): CartPropertiesDto {
        return CartPropertiesDto(
            cartId = cartProperties.cartId?.value,
            shoppingPreference = cartProperties.shoppingPreference?.toDto(),
            shoppingNotes = cartProperties.shoppingNotes,
            appliedPromoCode = cartProperties.appliedPromoCode,
            idVerifyMeta = cartProperties.idVerifyMeta?.toDto(),
            warningIdsSeen = cartProperties.warningIdsSeen,
            controlledContent = cartProperties.controlledContent,
            hadEFSItemErrorIn12HrTimeWindow = cartProperties.hadEFSItemErrorIn12HrTimeWindow,
            maxCartSize = cartProperties.maxCartSize,
            hasCartStarted = cartProperties.hasCartStarted,
            previousOrderMenuVersion = cartProperties.previousOrderMenuVersion,
            source = cartProperties.source,
            promoSelectedState = cartProperties.promoSelectedState?.toDto(),
            updatedAt = System.currentTimeMillis()
        )
    }

    fun toDomain(dto: CartPropertiesDto): CartProperties {
        return CartProperties(
            cartId = dto.cartId?.let { CartId(it) },
            shoppingPreference = dto.shoppingPreference?.toDomain(),
            shoppingNotes = dto.shoppingNotes,
            appliedPromoCode = dto.appliedPromoCode,
            idVerifyMeta = dto.idVerifyMeta?.toDomain(),
            warningIdsSeen = dto.warningIdsSeen,
            controlledContent = dto.controlledContent,
            hadEFSItemErrorIn12HrTimeWindow = dto.hadEFSItemErrorIn12HrTimeWindow,
            maxCartSize = dto.maxCartSize,
            hasCartStarted = dto.hasCartStarted,
            previousOrderMenuVersion = dto.previousOrderMenuVersion,
            source = dto.source,
            promoSelectedState = dto.promoSelectedState?.toDomain()
        )
    }

    // Nested type mappers in both directions
    private fun ShoppingPreferenceChoice.toDto() = ShoppingPreferenceChoiceDto(id, label, selected)
    private fun ShoppingPreferenceChoiceDto.toDomain() = ShoppingPreferenceChoice(id, label, selected)
    
    private fun DoorstepDeliveryStatus.toDto() = DoorstepDeliveryStatusDto(isAvailable, userDefaultValue)
    private fun DoorstepDeliveryStatusDto.toDomain() = DoorstepDeliveryStatus(isAvailable, userDefaultValue)

    /**
     * Arguments here are positional, so reordering same-typed parameters in IDVerifyStage or
     * IDVerifyStageDto would swap values silently instead of failing to compile.
     */
    private fun IDVerifyStage.toDto() = IDVerifyStageDto(
        title, description, action, imageUrl, disclaimer, doorstepAvailable?.toDto()
    )

    private fun IDVerifyStageDto.toDomain() = IDVerifyStage(
        title, description, action, imageUrl, disclaimer, doorstepAvailable?.toDomain()
    )

    /**
     * review is non-null on both sides, so it is mapped directly, while the other five stages keep
     * null through ?.
     */
    private fun IDVerifyMetaResponse.toDto() = IDVerifyMetaResponseDto(
        start = start?.toDto(),
        cameraAccess = cameraAccess?.toDto(),
        idFront = idFront?.toDto(),
        selfie = selfie?.toDto(),
        end = end?.toDto(),
        review = review.toDto()
    )

    private fun IDVerifyMetaResponseDto.toDomain() = IDVerifyMetaResponse(
        start = start?.toDomain(),
        cameraAccess = cameraAccess?.toDomain(),
        idFront = idFront?.toDomain(),
        selfie = selfie?.toDomain(),
        end = end?.toDomain(),
        review = review.toDomain()
    )

    /**
     * Also positional: swapping the order of the two id parameters in either class would exchange
     * selectedPromotionId and defaultPromotionId.
     */
    private fun PromoSelectedState.toDto() = PromoSelectedStateDto(
        selectedPromotionId, defaultPromotionId
    )

    private fun PromoSelectedStateDto.toDomain() = PromoSelectedState(
        selectedPromotionId, defaultPromotionId
    )
}
