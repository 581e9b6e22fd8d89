/*
 * Immutable screen state; defaults describe a disabled, idle form with no phone-number error.
 */
package com.nortavo.neighborfavor.feature.login.phone

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class MobileSignInScreenState(
    val isContinueEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val phoneNumberError: StringModel? = null
)
