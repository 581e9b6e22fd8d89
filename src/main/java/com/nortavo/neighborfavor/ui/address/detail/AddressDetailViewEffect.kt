/*
 * A one-shot effect asking the address detail screen to navigate to a target, with an optional
 * address.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

sealed class AddressDetailViewEffect {
    data class NavigateToTarget(
        val target: NavigationTarget,
        val address: QualifiedAddress?
    ) : AddressDetailViewEffect()
}
