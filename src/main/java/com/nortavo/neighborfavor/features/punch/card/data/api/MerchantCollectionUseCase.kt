/*
 * Declares no members, so any class can implement it freely.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api

interface MerchantCollectionUseCase {

}
