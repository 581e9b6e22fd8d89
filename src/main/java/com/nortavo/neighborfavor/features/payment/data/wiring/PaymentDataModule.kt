/*
 * Dagger module that wires the payment data layer. It builds the Retrofit payment service behind a
 * proxy, exposes the credit-card Store held by CreditCardStoreProvider, and binds each use-case
 * interface and the push handler plugin to its implementation. Every binding is @Reusable, so
 * Dagger may cache and share instances but does not promise a single one.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.impl.AddCreditCardUseCaseImpl
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider
import com.nortavo.neighborfavor.features.payment.data.impl.DeleteCreditCardUseCaseImpl
import com.nortavo.neighborfavor.features.payment.data.impl.GetCardUseCaseImpl
import com.nortavo.neighborfavor.features.payment.data.impl.GetCreditCardsUseCaseImpl
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMessageHandlerPlugin
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentService
import com.nortavo.neighborfavor.features.payment.data.impl.UpdateCreditCardUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import org.mobilenativefoundation.store.store5.Store
import retrofit2.Retrofit

@Module
public class PaymentDataModule {

    @Provides
    @Reusable
    public fun paymentService(
        retrofit: Retrofit
    ): PaymentService {
        // The Retrofit-built service is wrapped by RetrofitServiceProxy, so callers get the proxy
        // instead of the raw Retrofit object.
        return RetrofitServiceProxy
            .create(PaymentService::class.java, retrofit.create(PaymentService::class.java))
    }

    /**
     * Hands out the store exposed by CreditCardStoreProvider without configuring it further, so
     * card caching and fetching are set up in the provider, not here.
     */
    @Provides
    @Reusable
    public fun creditCardStore(
        provider: CreditCardStoreProvider
    ): Store<CreditCardStoreKey, List<CreditCard>> = provider.creditCardStore

    /**
     * Binds the interface to its constructor-injected implementation, so consumers depend only on
     * the interface type; the list, add, update and delete use cases below follow the same
     * pattern.
     */
    @Provides
    @Reusable
    public fun getCardUseCase(
        impl: GetCardUseCaseImpl
    ): GetCardUseCase = impl

    @Provides
    @Reusable
    public fun getCreditCardsUseCase(
        impl: GetCreditCardsUseCaseImpl
    ): GetCreditCardsUseCase = impl

    @Provides
    @Reusable
    public fun addCreditCardsUseCase(
        impl: AddCreditCardUseCaseImpl
    ): AddCreditCardUseCase = impl

    @Provides
    @Reusable
    public fun updateCreditCardsUseCase(
        impl: UpdateCreditCardUseCaseImpl
    ): UpdateCreditCardUseCase = impl

    @Provides
    @Reusable
    public fun deleteCreditCardsUseCase(
        impl: DeleteCreditCardUseCaseImpl
    ): DeleteCreditCardUseCase = impl

    /**
     * Exposes the payment handler under the generic PushHandlerPlugin type, so Dagger reports a
     * duplicate binding if another module in the same component provides that type the same way.
     */
    @Provides
    @Reusable
    public fun providesPaymentMessageHandlerPlugin(
        impl: PaymentMessageHandlerPlugin
    ): PushHandlerPlugin = impl
}
