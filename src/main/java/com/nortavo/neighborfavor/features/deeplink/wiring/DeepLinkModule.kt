/*
 * Supplies Dagger bindings for the deep-link feature. The repository is built explicitly from four
 * graph dependencies, and the Branch wrapper interface is bound to its implementation. Neither
 * provider has a scope annotation, so Dagger calls them again for each injection.
 */
package com.nortavo.neighborfavor.features.deeplink.wiring

import android.content.SharedPreferences
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.deeplink.impl.BranchWrapperImpl
import com.nortavo.neighborfavor.features.deeplink.impl.DeeplinkRepositoryImpl
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
class DeepLinkModule {
    /**
     * Forwards every argument by name, so the constructor's parameter order can change without
     * silently swapping same-typed arguments.
     */
    @Provides
    fun provideDeeplinkRepository(
        sharedPreferences: SharedPreferences,
        moshi: Moshi,
        authKeyProvider: FavorAuthKeyProvider,
        segmentAnalyticsPlatform: SegmentAnalyticsPlatform,
    ): DeeplinkRepository =
        DeeplinkRepositoryImpl(
            sharedPreferences = sharedPreferences,
            moshi = moshi,
            authKeyProvider = authKeyProvider,
            segmentAnalyticsPlatform = segmentAnalyticsPlatform,
        )

    /**
     * BranchWrapperImpl must be obtainable from the graph itself; this method only exposes it
     * under the interface type.
     */
    @Provides
    fun provideBranchWrapper(branchWrapperImpl: BranchWrapperImpl): BranchWrapper = branchWrapperImpl
}
