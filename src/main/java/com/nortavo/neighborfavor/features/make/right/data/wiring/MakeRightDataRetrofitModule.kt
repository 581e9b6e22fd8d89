/*
 * Exposes the MakeRight Moshi builder delegate under the shared MoshiBuilderDelegate type and
 * returns the same instance it receives.
 */
package com.nortavo.neighborfavor.features.make.right.data.wiring

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightMoshiBuilderDelegate

class MakeRightDataRetrofitModule {

    fun providesMakeRightMoshiAdapterDelegate(makeRightMoshiBuilderDelegate: MakeRightMoshiBuilderDelegate): MoshiBuilderDelegate {
        return makeRightMoshiBuilderDelegate
    }
}
