/*
 * Exposes the ETA store held by an EtaStoreProvider and binds GetPreAskEtaUseCaseImpl to its
 * interface type.
 */
package com.nortavo.neighborfavor.data.eta.wiring

import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase
import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider
import com.nortavo.neighborfavor.data.eta.impl.GetPreAskEtaUseCaseImpl
import org.mobilenativefoundation.store.store5.Store

class DataEtaModule {

    /**
     * Returns whatever store the provider exposes; no store is built or configured here.
     */
    fun etaStore(
        provider: EtaStoreProvider,
    ): Store<EtaStoreKey, List<PreAskEta>> = provider.store

    fun getPreAskEtaUseCase(impl: GetPreAskEtaUseCaseImpl): GetPreAskEtaUseCase = impl
}
