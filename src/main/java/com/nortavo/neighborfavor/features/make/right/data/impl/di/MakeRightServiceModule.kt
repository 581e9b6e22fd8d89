/*
 * Builds the MakeRightService implementation by passing its interface class to the supplied
 * Retrofit instance's create call.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl.di

import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService
import retrofit2.Retrofit

class MakeRightServiceModule {
    fun providesMakeRightService(retrofit: Retrofit): MakeRightService {
        return retrofit.create(MakeRightService::class.java)
    }
}
