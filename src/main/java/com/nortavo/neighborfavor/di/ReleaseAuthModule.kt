/*
 * Hilt module in the singleton component that supplies an EncryptedAuthPreferencesFactory as the
 * AuthPreferencesFactory. The provider is unscoped, so each injection creates a new factory.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory
import com.nortavo.neighborfavor.io.net.favor.providers.EncryptedAuthPreferencesFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ReleaseAuthModule {
    @Provides
    fun provideAuthPreferencesFactory(): AuthPreferencesFactory {
        return EncryptedAuthPreferencesFactory()
    }
}
