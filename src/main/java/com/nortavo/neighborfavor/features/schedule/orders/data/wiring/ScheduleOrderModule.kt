/*
 * Dagger module that supplies the schedule-order Retrofit service, the schedule Store, and each
 * use-case interface bound to its implementation. The service is built by Retrofit and then passed
 * to RetrofitServiceProxy along with its class. ValidateScheduledTimeImpl gets its
 * GetScheduleTimesUseCase from the binding here. No provider is scoped, so every injection calls
 * its method again.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.CancelScheduledOrderUseCaseImpl
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetInvalidItemsUseCaseImpl
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetScheduleTimesImpl
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ValidateScheduledTimeImpl
import dagger.Module
import dagger.Provides
import org.mobilenativefoundation.store.store5.Store
import retrofit2.Retrofit
import retrofit2.create

@Module
class ScheduleOrderModule {
    
    @Provides
    fun providesScheduleOrderService(retrofit: Retrofit): ScheduleService {
        // Retrofit generates the ScheduleService implementation. Because the method is unscoped,
        // each injection creates and proxies a new instance.
        return RetrofitServiceProxy.create(ScheduleService::class.java, retrofit.create<ScheduleService>())
    }

    /**
     * This method is unscoped, so the store property is read on every injection. Whether one store and its
     * cache are shared depends on ScheduleOrderStoreProvider.
     */
    @Provides
    fun scheduleOrderStore(provider: ScheduleOrderStoreProvider): Store<ScheduleQuery, DeliveryDays> {
        return provider.store
    }

    @Provides
    fun cancelScheduledOrderUseCase(impl: CancelScheduledOrderUseCaseImpl): CancelScheduledOrderUseCase = impl

    @Provides
    fun getEtaDetailsDescriptionUseCase(impl: GetEtaDetailsDescriptionImpl): GetEtaDetailsDescriptionUseCase = impl

    @Provides
    fun getInvalidItemsUseCase(impl: GetInvalidItemsUseCaseImpl): GetInvalidItemsUseCase = impl

    /**
     * The method name differs from the type it binds. GetScheduleTimesUseCase is the dependency
     * ValidateScheduledTimeImpl reads schedules through.
     */
    @Provides
    fun getScheduleOrderUseCase(impl: GetScheduleTimesImpl): GetScheduleTimesUseCase = impl

    /**
     * Callers asking for ValidateScheduledTimeUseCase get ValidateScheduledTimeImpl, which pulls
     * in GetScheduleTimesUseCase from the binding above.
     */
    @Provides
    fun validateScheduledTimeUseCase(impl: ValidateScheduledTimeImpl): ValidateScheduledTimeUseCase = impl
}
