/*
 * Hosts the menu screen as a Compose view inside a fragment and feeds it the view model's menu
 * state, announcement, data and header flows. onCreateView collects those flows and passes them
 * with a list state and top padding into MenuContent, which draws MenuScaffold plus a toast host.
 * MenuContent also reacts to one-shot MenuAction values by navigating, starting an activity or
 * finishing, then clears the action. getMenuBehaviors builds the callback bundle the scaffold uses
 * and registers the back handler. onViewCreated watches the back stack entry for a landing-page
 * failure flag, and onResume refreshes menu alerts.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroLandingPageAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroNavigationAction
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.MenuScaffold
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer.CartTransferToastHost
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point lets viewModels() below obtain a Hilt-provided MenuViewModel scoped to this
 * fragment.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Fragment-scoped, so the same instance backs every recomposition and both the Compose tree
     * and the lifecycle observers below.
     */
    private val viewModel: MenuViewModel by viewModels()

    /**
     * Receives already-collected state from onCreateView. navController may be null, in which case
     * behaviors fall back to the activity's nav host, but the ChangeLocation and ShowMenuLanding
     * actions still get the null value.
     */
    @Composable
    fun MenuContent(
        listState: LazyListState,
        extraTopPadding: Dp,
        menuState: MenuState,
        menuHeaderState: MerchantHeaderState,
        announcementState: AnnouncementState,
        menuData: MenuData,
        navController: NavController?
    ) {
        // Key of the LaunchedEffect below, so each new action value restarts that effect once.
        val menuActionState by viewModel.menuAction.collectAsStateWithLifecycle()
        val menuBarPadding = remember { mutableStateOf(0.dp) }

        val coroutinesScope = rememberCoroutineScope()
        // Remembered so the host and its pending toasts survive recomposition; it uses the
        // composition's coroutine scope, which is cancelled when MenuContent leaves the
        // composition.
        val toastHostState = remember { FavorToastHostState(coroutinesScope) }
        // Keyed on Unit, so the toast stream is collected once per entry into the composition and
        // the collection is cancelled when MenuContent leaves it.
        LaunchedEffect(Unit) {
            viewModel.toastStream.collect { event ->
                toastHostState.show(event.toast)
            }
        }
        val scope = LocalWindowInfo.current

        // Falls back to a 1.5 ratio when the header is not Content or has no image config.
        val merchantImageAspectRatio =
            (menuHeaderState as? MerchantHeaderState.Content)?.headerImageConfig?.merchantImageAspectRatio ?: 1.5F
        // Header height is the window width divided by the aspect ratio, e.g. width 1080 and ratio
        // 1.5 give 720.dp.
        val headerImageHeight = scope.containerSize.width.dp / merchantImageAspectRatio

        // True once the list has scrolled past the merchant header image
        val scrolledPastHeroImage by remember(headerImageHeight, extraTopPadding) {
            // derivedStateOf only notifies readers when the boolean flips, not on every scroll
            // offset change. The remember keys rebuild it when header height or padding change.
            derivedStateOf {
                // Any first visible index above 0 counts as scrolled past. At index 0 the offset
                // must exceed height plus padding, e.g. with height 720.dp and padding 100.dp, an
                // offset of 850 gives true and 800 gives false.
                listState.firstVisibleItemScrollOffset.dp > headerImageHeight + extraTopPadding || listState.firstVisibleItemIndex > 0
            }
        }

        // Uses the container's controller when onCreateView found one, else the activity's nav
        // host fragment.
        val navControllerScope = navController ?: requireActivity().findNavController(R.id.nav_host_fragment)
        // getMenuBehaviors registers a back-press callback on each call, so keying remember on the
        // controller limits that to when the controller changes. The second lambda does nothing,
        // so onExpandedHeightChanged has no effect here.
        val menuBehaviors: MenuScreenBehaviors = remember(navControllerScope) {
            getMenuBehaviors(
                viewModel,
                navControllerScope,
                { viewModel.clearMenuAction() },
                { }
            )
        }

        LaunchedEffect(menuActionState) {
            // ShowWarning, ShowCartState and Idle do nothing here; MenuScaffold also receives
            // menuActionState and may act on them.
            when (val action = menuActionState) {
                is MenuAction.ShowWarning -> {}
                is MenuAction.ShowSuggestions -> {
                    // Starts the activity intent the view model builds from the action's warning,
                    // then clears the action so it is not treated as pending.
                    startActivity(viewModel.getNewWarningActivityIntent(requireContext(), action.warning))
                    viewModel.clearMenuAction()
                }

                is MenuAction.LeaveMenu -> {
                    // Clears menu data and the sequence before finishing the activity; this branch
                    // does not clear the action.
                    viewModel.clearMenuData()
                    viewModel.clearSequence()
                    requireActivity().finish()
                }

                is MenuAction.ChangeLocation -> {
                    // With a null navController nothing navigates, yet the action is still
                    // cleared.
                    navController?.navigate(
                        MenuDestination(action.selectedLocationId, null)
                    )
                    viewModel.clearMenuAction()
                }

                is MenuAction.ShowMenuLanding -> {
                    // Delegates to the view model with the possibly null controller, then clears
                    // the action.
                    viewModel.navigateToMenuLanding(
                        navController = navController,
                        landingPageId = action.landingPageId
                    )
                    viewModel.clearMenuAction()
                }

                is MenuAction.ShowCartState -> {}
                MenuAction.Idle -> {}
            }
        }

        MenuScaffold(
            menuState,
            menuData,
            menuHeaderState,
            scrolledPastHeroImage,
            menuActionState,
            listState,
            menuBehaviors,
            announcementState
        )
        // Displays the toasts that the toastStream collector pushes into toastHostState.
        CartTransferToastHost(hostState = toastHostState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container's nav controller; when container is null this is null and MenuContent
        // falls back to the activity's nav host.
        val rootContainer = container?.findNavController()
        return ComposeView(requireContext()).apply {
            setContent {
                val listState = rememberLazyListState()
                val density = LocalDensity.current.density

                // The dp sum is multiplied by the screen density, e.g. density 2.0 doubles both
                // 64.dp and space32.
                val extraTopPadding = (64.dp + space32) * density

                // Each flow is collected with the lifecycle, so collection pauses while the
                // fragment is below STARTED.
                val menuState by viewModel.menuState.collectAsStateWithLifecycle()
                val myAnnouncement by viewModel.myAnnouncement.collectAsStateWithLifecycle()
                val menuData by viewModel.menuData.collectAsStateWithLifecycle()
                val menuHeaderState by viewModel.menuHeaderState.collectAsStateWithLifecycle()

                MenuContent(
                    listState,
                    extraTopPadding,
                    menuState,
                    menuHeaderState,
                    myAnnouncement,
                    menuData,
                    rootContainer
                )
            }
        }
    }

    /**
     * Must run while the fragment's view exists, because the back callback is bound to
     * viewLifecycleOwner and is removed when that view is destroyed.
     */
    private fun getMenuBehaviors(
        viewModel: MenuViewModel,
        navController: NavController,
        clearMenuAction: () -> Unit,
        setNewBottomPadding: (adjustment: Dp) -> Unit,
    ): MenuScreenBehaviors {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The back target depends on the state at press time: an aisle section clears the
            // section list, a promotion goes back from the promotion, and anything else leaves the
            // menu.
            when (viewModel.menuState.value) {
                is MenuState.AisleSectionContent -> viewModel.cleanSectionList()
                is MenuState.PromotionContent -> viewModel.onPromotionBack()
                else -> viewModel.leaveMenu()
            }
        }
        // onBackPressed goes through the dispatcher, so it follows the same rules as the system back
        // button.
        return MenuScreenBehaviors(
            onMenuClicked = { viewModel.onMenuClicked(navController, it) },
            onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            onWarningDismissed = { clearMenuAction() },
            onSearchClicked = {viewModel.onSearchClick(navController)},
            onExpandedHeightChanged = { setNewBottomPadding(it) },
            onSectionClicked = { viewModel.onSectionClick(navController, it) },
            onPromotionalSectionShown = { section, index -> viewModel.onPromotionalSectionShown(section, index) },
            onPromotionalSectionClicked = { viewModel.onSectionClick(navController, it) },
            onEndOfPromotionalSectionReached = { viewModel.loadMorePromotionContent(it.promotionId, it.name, it.link, it.items, it.sourceData) },
            onCartClicked = { viewModel.navigateToCart(navController) },
            onEndOfSingleSectionReached = { viewModel.getNextPageSingleSectionContent(it) },
            onCustomItemClicked = {
                viewModel.navigateToItemModification(
                    navController,
                    legacyElementId = AnalyticsElementId.CUSTOM_ITEM,
                    menuElement = "custom"
                )
            },
            onMultipleMenuSelected = { viewModel.onMultipleMenuSelected(it) },
            onRefreshClicked = { viewModel.loadMenuContent() },
            onPromotionalHeroViewed = { hero, index ->
                viewModel.onPromotionalHeroViewed(hero, index)
            },
            onMenuListItemViewed = { item, element, i, sectionName, sectionId -> viewModel.onMenuItemViewed(item, element, i, sectionName, sectionId)},
            onSectionItemViewed = { item, element, i, sectionName, sectionId -> viewModel.onMenuItemViewed(item, element, i, sectionName, sectionId)},
            onReadMore = { viewModel.showReadMore(it) },
            onDismissReadMore = { viewModel.onDismissReadMore() },
            onPunchTrackerClicked = {
                requireActivity().startActivity(viewModel.getPunchLandingIntent().buildIntent(requireContext()))
            },
            onKeyboardDismiss = { viewModel.onKeyboardDismiss() },
            onSeeAllShopByAisleClicked = { viewModel.seeAllShopByAisle() },
            onSeeAllPromotionClicked = { viewModel.seeAllPromotion(it) },
            onHeroClicked = { menuHero ->
                when (val action = menuHero.action) {
                    is HeroNavigationAction -> {
                        // Logs the press with the NAVIGATION label before opening the hero link in
                        // a browser. Landing page heroes navigate in-app, and other actions go to
                        // onHeroClicked.
                        viewModel.segmentHeroPressed(menuHero, "NAVIGATION")
                        InterApp.viewInBrowser(requireContext(), action.link)
                    }
                    is HeroLandingPageAction -> {
                        viewModel.navigateToMenuLanding(
                            navController = navController,
                            landingPageId = action.landingPageId
                        )
                    }
                    else -> {
                        viewModel.onHeroClicked(menuHero)
                    }
                }
            },
            onLocationDrawerOpened = { viewModel.onLocationDrawerOpened() },
            onLocationSelected = { viewModel.getMenuContentFromChooseLocation(it) },
            onRefreshMenuPostMmo = { viewModel.loadMenuContent() },
            canIncrement = viewModel::canIncrementItem,
            quickAddOptionsEnabled = viewModel.quickAddOptionsEnabled,
            getScrollableListPosition = viewModel::getScrollableListPosition,
            saveScrollableListPosition = viewModel::saveScrollableListPosition,
            getHeroListPosition = viewModel::getHeroListPosition,
            saveHeroListPosition = viewModel::saveHeroListPosition,
            onPromoCellClick = {
                viewModel.setPromoPickerBottomSheetVisibility(true)
                viewModel.sendPromoOpenedSegmentEvent()
            },
            onPromotionSelected = { promoId ->
                viewModel.onPromotionSelected(promoId)
                viewModel.setPromoPickerBottomSheetVisibility(false)
            },
            onPromoPickerDismissed = {
                viewModel.setPromoPickerBottomSheetVisibility(false)
                viewModel.sendPromoPickerDismissedEvent()
            },
            onPromoPickerCellShown = { viewModel.sendPromoPickerCellImpressionEvent() },
            onRecurringSchedulingDismissed = { viewModel.dismissRecurringSchedulingBottomSheet() }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the warning activity, the punch landing
        // screen or the browser.
        viewModel.updateMenuAlerts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because it needs the view's nav controller and
        // viewLifecycleOwner.
        observeLandingPageLoadFailure(view)
    }

    private fun observeLandingPageLoadFailure(view: View) {
        val navController = view.findNavController()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each STARTED and is cancelled on stop, so a flag set while
            // stopped is handled on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reads the entry that is current when collection starts; with no current entry
                // nothing is collected until the next start. The initial value is false, so no
                // error shows until the flag is set to true.
                navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
                    key = "menu_landing_page_load_failed",
                    initialValue = false
                )?.collect { failed ->
                    if (failed) {
                        // Reset the flag so the error is only shown once
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "menu_landing_page_load_failed",
                            false
                        )
                        // Called only after the flag has been reset, so a later true value shows
                        // the error again.
                        viewModel.showLandingPageError()
                    }
                }
            }
        }
    }
}
