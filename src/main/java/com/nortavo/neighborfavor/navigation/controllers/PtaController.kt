/*
 * Builds a deferred intent that opens the home destination with the PTA bottom sheet showing,
 * filled from deeplink query parameters. It wraps that intent in a one-item Observable for the
 * BaseController call contract.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import rx.Observable

class PtaController(
    favorAuthKeyProvider: FavorAuthKeyProvider,
    homeDestinationWrapper: HomeDestinationWrapper,
) : BaseController(favorAuthKeyProvider, homeDestinationWrapper) {
    /**
     * A null map or any missing key becomes an empty string rather than failing. The
     * "organization_id" parameter is passed through as schoolId.
     */
    override fun call(params: Map<String, String>?): Observable<DeferredIntent> {
        return Observable.just(
            homeDestinationWrapper.newDeferredInstanceToDiscoverPtaBottomSheet(
                data = PtaBottomSheetData(
                    title = params?.get("title") ?: "",
                    body = params?.get("body") ?: "",
                    schoolId = params?.get("organization_id") ?: "",
                ),
            ),
        )
    }
}
