/*
 * Deletes an address only when more than one exists. It checks the address count together with the
 * session before handing the deletion to AddressManager.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat

class DeleteAddressUseCase(
    private val addressManager: AddressManager,
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository,
) {

    /**
     * combine emits once both sources have emitted, and again with the latest pair whenever either
     * one re-emits.
     */
    operator fun invoke(addressId: String): Flow<Unit> = combine(
        addressRepository.fetchList().map { it.size }.asFlow(),
        sessionRepository.getSession().asFlow()
    ) { addressCount, session -> Pair(addressCount, session) }
        .flatMapConcat { (addressCount, session) ->
            if (addressCount <= 1) {
                // A count of 0 or 1 fails the flow with this exception, so nothing is deleted.
                throw CannotDeleteLastAddressException()
            } else {
                // The selected delivery address is null when the session has no location.
                addressManager.deleteAddress(
                    addressId = addressId,
                    selectedAddress = session.sessionLocation?.deliveryAddress,
                ).asFlow()
            }
        }
}
