/*
 * Static helpers that assign dependencies straight into HomeActivityImpl's fields, so those fields
 * must be reachable from this package.
 */
package com.nortavo.neighborfavor.features.home.ui.impl;

import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;

public final class HomeActivityImpl_MembersInjector {
    public static void injectHomeFragmentsProvider(HomeActivityImpl instance,
                                                   HomeFragmentsProvider homeFragmentsProvider) {
        // Plain assignment with no null check, and calling it again overwrites the earlier value.
        instance.homeFragmentsProvider = homeFragmentsProvider;
    }

    public static void injectPtaBottomSheet(HomeActivityImpl instance,
                                            PtaBottomSheet ptaBottomSheet) {
        instance.ptaBottomSheet = ptaBottomSheet;
    }
}
