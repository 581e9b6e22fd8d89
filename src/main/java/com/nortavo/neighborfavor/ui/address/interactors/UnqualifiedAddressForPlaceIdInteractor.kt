package com.nortavo.neighborfavor.ui.address.interactors

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import rx.Observable

/**
 * Interactor that can look up an [UnqualifiedAddress] given place details like
 * place id and description
 */
open class UnqualifiedAddressForPlaceIdInteractor(
  private val addressRepository: AddressRepository,
  private val favorAuthKeyProvider: FavorAuthKeyProvider
) {
  /**
   * Gets an unqualified address for a place
   * @param placeId The place id of the address
   * @param description The description of the address
   * @return Observable containing the unqualified address for the place
   */
  open fun unqualifiedAddressForPlaceId(placeId: String, description: String): Observable<UnqualifiedAddress> {
    // Runs one lookup per emitted auth key, in order. A key that is not logged in ends the stream
    // with UnauthorizedException without calling the repository.
    return favorAuthKeyProvider.key.concatMap { authKey ->
      if (!authKey.isLoggedIn) {
        Observable.error(UnauthorizedException())
      } else {
        addressRepository.getAddressPlaceId(placeId, description)
      }
    }
  }
}
