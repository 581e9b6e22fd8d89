/*
 * Supplies merchant dependencies: a MerchantService built by Retrofit, the Store keyed by
 * MerchantStoreKey that MerchantStoreProvider holds, and the repository and related-locations use
 * case, each handed out as its interface so callers depend on it rather than on the Impl class.
 */
package com.nortavo.neighborfavor.data.merchant.wiring

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.merchant.api.MerchantService
import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey
import com.nortavo.neighborfavor.data.merchant.impl.MerchantRepositoryImpl
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider
import com.nortavo.neighborfavor.data.merchant.impl.RelatedLocationsUseCaseImpl
import org.mobilenativefoundation.store.store5.Store
import retrofit2.Retrofit

class MerchantModule {

    /**
     * Retrofit.create generates an implementation of the interface from its annotations, using the
     * base URL and converters already set on the given Retrofit.
     */
    fun provideMerchantService(
        retrofit: Retrofit
    ): MerchantService = retrofit.create(MerchantService::class.java)

    fun merchantStore(
        merchantStoreProvider: MerchantStoreProvider
    ): Store<MerchantStoreKey, MerchantDto> {
        return merchantStoreProvider.store
    }
    fun providesMerchantRepository(impl: MerchantRepositoryImpl) : MerchantRepository = impl

    fun providesRelatedLocationsUseCase(
        impl: RelatedLocationsUseCaseImpl
    ): RelatedLocationsUseCase = impl

}
