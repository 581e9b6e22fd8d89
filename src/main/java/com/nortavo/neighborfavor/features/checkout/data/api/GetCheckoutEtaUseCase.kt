/*
 * Declares the checkout ETA use case as a type with no members.
 */
package com.nortavo.neighborfavor.features.checkout.data.api

interface GetCheckoutEtaUseCase
