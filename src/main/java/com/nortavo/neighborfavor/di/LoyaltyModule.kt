/*
 * Binds each loyalty interface to its implementation and builds the AppAuth AuthorizationService
 * from the Application. Each binding method just returns its parameter, so Dagger constructs the
 * implementation class and callers see only the interface type. No method has a scope annotation,
 * so each injection gets a new instance unless the implementation class is scoped itself.
 */
package com.nortavo.neighborfavor.di

import android.app.Application
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyCardUseCaseImpl
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyIntentServiceImpl
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyUtilUseCaseImpl
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebOktaVerifyUseCaseImpl
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebPartnerLogoutUseCaseImpl
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase
import dagger.Module
import dagger.Provides
import net.openid.appauth.AuthorizationService

@Module
class LoyaltyModule {

    @Provides
    fun provideLoyaltyCardUseCase(loyaltyCardUseCaseImpl: LoyaltyCardUseCaseImpl) : LoyaltyCardUseCase {
        return loyaltyCardUseCaseImpl
    }

    @Provides
    fun provideLoyaltyUtilUseCase(loyaltyUtilUseCaseImpl: LoyaltyUtilUseCaseImpl): LoyaltyUtilUseCase {
        return loyaltyUtilUseCaseImpl
    }

    /**
     * The method and parameter names say use case, but the bound type is LoyaltyIntentService.
     */
    @Provides
    fun provideLoyaltyIntentUseCase(loyaltyIntentUseCaseImpl: LoyaltyIntentServiceImpl): LoyaltyIntentService {
        return loyaltyIntentUseCaseImpl
    }

    @Provides
    fun provideHebOktaVerifyUseCase(hebOktaVerifyUseCaseImpl: HebOktaVerifyUseCaseImpl): HebOktaVerifyUseCase {
        return hebOktaVerifyUseCaseImpl
    }

    @Provides
    fun provideHebPartnerLogoutUseCase(hebPartnerLogoutUseCaseImpl: HebPartnerLogoutUseCaseImpl): HebPartnerLogoutUseCase {
        return hebPartnerLogoutUseCaseImpl
    }

    /**
     * Builds a new AuthorizationService from the Application context on every injection, because
     * this provider is unscoped.
     */
    @Provides
    fun provideAuthorizationService(application: Application): AuthorizationService {
        return AuthorizationService(application)
    }
}
