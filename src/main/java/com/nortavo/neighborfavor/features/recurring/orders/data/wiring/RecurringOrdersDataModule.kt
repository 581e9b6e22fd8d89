/*
 * Wires the recurring-orders data layer. It turns a Retrofit instance into the
 * RecurringOrdersService, passes on the cadence-options Store held by its provider, and returns
 * each use-case implementation under its api interface. Callers depend only on the api types,
 * while the impl classes are built by whatever supplies the arguments. The module holds no state
 * and every function simply maps its argument to a result, so calls need no particular order.
 * Retrofit is the only outside input; the use cases and the store provider arrive already
 * constructed.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrderCadenceOptionsStoreProvider
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CancelRecurringOrderUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CommitDraftCartUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateDraftCartUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateRecurringOrderUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetCadenceOptionsUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrderUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrdersUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.OrderNowRecurringInstanceUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.SkipRecurringInstanceUseCaseImpl
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.UpdateRecurringOrderUseCaseImpl

import org.mobilenativefoundation.store.store5.Store

import retrofit2.Retrofit

/**
 * Has no fields and no constructor arguments, so one instance can serve every request.
 */
class RecurringOrdersDataModule {

    /**
     * Retrofit builds an implementation of RecurringOrdersService from the interface, and that
     * instance is passed with the interface class to RetrofitServiceProxy.create. Consumers of the
     * service get the returned object, not the raw Retrofit instance. Each call builds a new
     * Retrofit implementation and a new proxy, so sharing one instance is up to the caller.
     */
    fun providesRecurringOrdersService(retrofit: Retrofit): RecurringOrdersService =
        RetrofitServiceProxy.create(
            RecurringOrdersService::class.java,
            retrofit.create(RecurringOrdersService::class.java)
        )

    /**
     * The store comes from the provider's store property as it stands. It is keyed by Unit, so there is
     * one cadence-options list, not one per order.
     */
    fun providesRecurringOrderCadenceOptionsStore(
        provider: RecurringOrderCadenceOptionsStoreProvider
    ): Store<Unit, List<RecurringCadence>> = provider.store

    /**
     * This provider and each one after it return the given implementation unchanged, only widened
     * to its api interface. A use case missing here cannot be requested by its interface type.
     */
    fun providesCancelRecurringOrderUseCase(impl: CancelRecurringOrderUseCaseImpl): CancelRecurringOrderUseCase = impl

    fun providesCommitDraftCartUseCase(impl: CommitDraftCartUseCaseImpl): CommitDraftCartUseCase = impl

    fun providesCreateDraftCartUseCase(impl: CreateDraftCartUseCaseImpl): CreateDraftCartUseCase = impl

    fun providesCreateRecurringOrderUseCase(impl: CreateRecurringOrderUseCaseImpl): CreateRecurringOrderUseCase = impl

    fun providesGetCadenceOptionsUseCase(impl: GetCadenceOptionsUseCaseImpl): GetCadenceOptionsUseCase = impl

    fun providesGetRecurringOrderUseCase(impl: GetRecurringOrderUseCaseImpl): GetRecurringOrderUseCase = impl

    fun providesGetRecurringOrdersUseCase(impl: GetRecurringOrdersUseCaseImpl): GetRecurringOrdersUseCase = impl

    fun providesOrderNowRecurringInstanceUseCase(impl: OrderNowRecurringInstanceUseCaseImpl): OrderNowRecurringInstanceUseCase = impl

    fun providesSkipRecurringInstanceUseCase(impl: SkipRecurringInstanceUseCaseImpl): SkipRecurringInstanceUseCase = impl

    fun providesUpdateRecurringOrderUseCase(impl: UpdateRecurringOrderUseCaseImpl): UpdateRecurringOrderUseCase = impl

}
