package com.nortavo.neighborfavor.features.cart.domain.api

import androidx.navigation.NavType
import kotlin.reflect.KType

/**
 * Function form of [cartContextTypeMap].
 */
fun getCartContextTypeMap(): Map<KType, @JvmSuppressWildcards NavType<*>> = cartContextTypeMap
