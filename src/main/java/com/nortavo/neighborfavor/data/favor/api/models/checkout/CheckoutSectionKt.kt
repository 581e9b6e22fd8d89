/*
 * Flattens all sections into one new list in order; null input yields an empty list.
 */
@file:JvmName("CheckoutSectionKt")

package com.nortavo.neighborfavor.data.favor.api.models.checkout

fun List<CheckoutSection>?.toCheckoutContent() : ArrayList<CheckoutContent> {
    return this?.flatten()?.toCollection(ArrayList<CheckoutContent>()) ?: ArrayList()
}
