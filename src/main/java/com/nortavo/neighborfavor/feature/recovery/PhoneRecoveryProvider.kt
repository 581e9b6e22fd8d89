/*
 * Lets a host supply the recovery options that RecoveryFragment displays.
 */
package com.nortavo.neighborfavor.feature.recovery

import kotlinx.collections.immutable.ImmutableList

interface PhoneRecoveryProvider {
    val recoveryOptions: ImmutableList<RecoveryOption>
}
