/*
 * Maps legacy order item DTOs to CweMenuItem, copying each field across and turning a null id into
 * an empty string.
 */
@file:JvmName("CweMenuItemKt")

package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto

fun LegacyOrderItemDto.toDomain(): CweMenuItem {
    return CweMenuItem(
        id = id ?: "",
        description = description,
        displayedPrice = displayedPrice,
        instructions = instructions,
        menuItemId = menuItemId,
        custom = custom,
        quantity = quantity,
        modifiers = modifiers,
        originalQuantity = originalQuantity,
        validationError = validationError
    )
}

/**
 * Converts each element in turn and keeps the list's order and size.
 */
fun List<LegacyOrderItemDto>.toDomain(): List<CweMenuItem> {
    return map { it.toDomain() }
}
