/*
 * Dagger module that lets code depending on the pta UI interfaces receive the concrete
 * implementations.
 */
package com.nortavo.neighborfavor.features.pta.ui.wiring

import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet
import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaBottomSheetImpl
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class PtaModule {

    /**
     * Dagger constructs PtaBottomSheetImpl itself, and this method returns it unchanged as the
     * interface.
     */
    @Provides
    fun providesPtaBottomSheet(ptaBottomSheet: PtaBottomSheetImpl): PtaBottomSheet = ptaBottomSheet

    /**
     * Same binding pattern, for navigation.
     */
    @Provides
    fun providesPtaNavigation(ptaNavigation:PtaNavigationImpl): PtaNavigation = ptaNavigation


}
