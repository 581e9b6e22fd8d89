package com.nortavo.neighborfavor;

import androidx.fragment.app.Fragment;

import com.brivodor.delivery.shared.chat.ChatChannelFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment_GeneratedInjector;
import com.nortavo.neighborfavor.feature.onboarding.SplashFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeDialogFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetFragment_GeneratedInjector;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.order.search.SearchFragment_GeneratedInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped component and a child of ActivityC. Every fragment that receives injection needs
 * its *_GeneratedInjector listed here, including ChatChannelFragment from the
 * com.brivodor.delivery.shared.chat package. A missing entry surfaces as a ClassCastException when
 * that fragment injects. FragmentEntryPoint supplies the default factory for injected ViewModels
 * inside fragments.
 */
public abstract class ReleaseFavorApp_HiltComponents$FragmentC implements ChatChannelFragment_GeneratedInjector,
    ForgotPasswordFragment_GeneratedInjector,
    DiscoverFragment_GeneratedInjector,
    SplashFragment_GeneratedInjector,
    ItemModificationFragment_GeneratedInjector,
    MenuCartFragment_GeneratedInjector,
    InterstitialAddOnFragment_GeneratedInjector,
    AddCodeDialogFragment_GeneratedInjector,
    HebFragment_GeneratedInjector,
    MenuLandingPageFragment_GeneratedInjector,
    MenuBubbleSectionFragment_GeneratedInjector,
    MenuFragment_GeneratedInjector,
    CustomMenuFragment_GeneratedInjector,
    MenuSearchFragment_GeneratedInjector,
    MenuSectionFragment_GeneratedInjector,
    OrderDetailsFragment_GeneratedInjector,
    PtaBottomSheetFragment_GeneratedInjector,
    EditScheduleFragment_GeneratedInjector,
    OrdersFragment_GeneratedInjector,
    ProfileHelpFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector,
    RateLeadingIndicatorFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  /**
   * One component is built per fragment instance.
   */
  interface Builder extends FragmentComponentBuilder {
    /**
     * Takes the androidx Fragment type, not android.app.Fragment, so only androidx fragments can
     * build this component.
     */
    @Override
    FragmentComponentBuilder fragment(Fragment fragment);
  }
}
