/*
 * Marker interface with no members; it only serves as a type.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

interface TrialBannerDisplayUseCase
