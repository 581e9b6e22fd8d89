/*
 * Hosts a Compose screen for editing custom cart entries inside a Hilt-injected Fragment. The
 * fragment collects four view-model flows (menu state, items, action and alerts) and passes them
 * down to the scaffold. User events go back to the view model as callbacks. Back presses, both
 * system and on-screen, go to the view model, and the fragment only navigates away when the view
 * model emits a LeaveMenu action. The scaffold picks a loading, error or content body from the
 * menu state, and a warning dialog can appear on top of any of them. Hiding the keyboard triggers
 * cleanup of empty entries.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.MenuBannerDefaults
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.MenuBannersColorProvider
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.ErrorMenuComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.MenuMessageComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.menuBannerAlerts
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar.NavComponent
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryFeeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantStatus
import com.nortavo.neighborfavor.features.merchant.header.data.api.SchedulingOption
import com.nortavo.neighborfavor.features.merchant.header.ui.impl.MerchantHeaderDetails
import kotlinx.collections.immutable.ImmutableList

/**
 * # Custom Menu Fragment
 *
 * A Compose Fragment based composition "screen" that renders the custom menu UI. In this fragment,
 * we set up the viewModel observers and other side-effect callback observing actions to automatically
 * handle updating the Compose UI state based on viewModel and Navigation changes
 *
 * See [CustomMenuScaffold]
 */
@AndroidEntryPoint
class CustomMenuFragment : Hilt_CustomMenuFragment() {

	/**
	 * Scoped to this fragment by the viewModels delegate, so the same instance survives view
	 * re-creation, such as on configuration changes.
	 */
	private val viewModel by viewModels<CustomMenuViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// May be null when there is no parent container, and then onDismissMenu can neither
		// navigate up nor finish the activity.
		val navController = container?.findNavController()

		// The ComposeView recomposes as the collected flows emit, so no manual view updates are
		// needed.
		return ComposeView(requireContext()).apply {
			setContent {
				// collectAsStateWithLifecycle stops collecting while the view lifecycle is below
				// STARTED, so background emissions are not rendered.
				val menuState by viewModel.menuState.collectAsStateWithLifecycle()
				val items by viewModel.items.collectAsStateWithLifecycle()
				val menuAction by viewModel.menuAction.collectAsStateWithLifecycle()
				val alerts by viewModel.alerts.collectAsStateWithLifecycle()
				val backDispatcher = requireActivity().onBackPressedDispatcher

				// Registering inside a DisposableEffect and removing the callback in onDispose
				// stops callbacks from stacking up if the effect restarts. The callback replaces
				// the default back behaviour: it only asks the view model to leave, and the real
				// navigation waits for the LeaveMenu action handled below.
				DisposableEffect(backDispatcher) {
					val backCallback = backDispatcher.addCallback(viewLifecycleOwner) {
						viewModel.leaveMenu()
					}
					onDispose { backCallback.remove() }
				}

				// The Unit key runs this once each time the composition enters, not on every
				// recomposition.
				LaunchedEffect(Unit) {
					viewModel.trackStartBuildOrderSequence()
				}

				// Keyed on the action value, so it reruns each time the view model emits a
				// different action. ShowWarning is ignored here because CustomMenuActions renders
				// it as a dialog.
				LaunchedEffect(menuAction) {
					when (menuAction) {
						is MenuAction.LeaveMenu -> {
							onDismissMenu(navController)
						}

						else -> Unit
					}
				}

				// onDispose runs when this composition leaves, for example when the view is
				// destroyed, and it pairs with the start-tracking effect above.
				DisposableEffect(Unit) {
					onDispose {
						viewModel.trackClearBuildOrderSequence("custom_menu")
					}
				}

				// Theme must wrap the scaffold because descendants read Theme.colors.
				Theme {
					// onBackPressed goes through the dispatcher, so the on-screen back button takes the
					// same path as system back.
					CustomMenuScaffold(
						menuState = menuState,
						items = items,
						alerts = alerts,
						onBackPressed = { backDispatcher.onBackPressed() },
						action = menuAction,
						onRetry = { viewModel.fetchMenuData() },
						onFabPressed = {
							startActivity(viewModel.getOrderReviewIntent(requireContext()))
						},
						onDescriptionChanged = { item, text ->
							viewModel.updateEntry(entryId = item.id, newDescription = text)

							if (text.isNotEmpty()) {
								// Only non-empty text is tracked, so clearing a description still
								// updates the entry but records no edit event.
								viewModel.trackEditCustomItem(screenId = "custom_menu")
							}
						},
						onDeleteClicked = viewModel::deleteItem,
						onAddItemClicked = viewModel::addNewItem,
						onDismissDialog = viewModel::dismissDialog,
						onKeyboardDismissed = viewModel::clearEmptyItems,
					)
				}
			}
		}
	}

	/**
	 * Kept internal and visible so tests can drive it with a mocked or null controller.
	 */
	@VisibleForTesting
	internal fun onDismissMenu(navController: NavController?) {
		// navigateUp returns false when there is no destination to go up to, and then the whole
		// activity is finished. With a null controller the comparison is null == false, which is
		// false, so nothing happens.
		if (navController?.navigateUp() == false) {
			requireActivity().finish()
		}
	}

	companion object
}

/**
 * Renders the list of custom entries and reports keyboard hides to the caller; when the list is
 * empty, an empty-state message is added below it.
 */
@Composable
fun CustomMenuContent(
    merchantName: String,
    items: ImmutableList<CartEntry.Custom>,
    alerts: MenuAlertState,
    onDescriptionChanged: (CartEntry.Custom, String) -> Unit,
    onDeleteClicked: (CartEntry.Custom) -> Unit,
    modifier: Modifier = Modifier,
    onKeyboardDismissed: () -> Unit = {},
) {
    // Density converts the IME bottom inset to pixels, and any value above 0 px means the soft
    // keyboard is showing.
    val density = LocalDensity.current
    val ime = WindowInsets.ime
    // derivedStateOf lets readers recompose only when the boolean flips, not on every pixel of the
    // keyboard animation.
    val isKeyboardVisible by remember {
        derivedStateOf { ime.getBottom(density) > 0 }
    }
    // Notify whenever the soft keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            onKeyboardDismissed()
        }
    }
    // The provider supplies the banner colours used by the alert banners inside the list.
    MenuBannersColorProvider { menuBannerColors ->
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomMenuList(
                merchantName = merchantName,
                items = items,
                alerts = alerts,
                menuBannerColors = menuBannerColors,
                onDescriptionChanged = onDescriptionChanged,
                onDeleteClicked = onDeleteClicked,
            )
            // The list above still shows the header and banners, so the message sits below them
            // and fills the remaining height.
            if (items.isEmpty()) {
                MenuMessageComponent(
                    title = stringResource(R.string.empty_custom_menu_title),
                    message = stringResource(R.string.empty_custom_menu_message),
                    modifier = Modifier.fillMaxHeight(),
                )
            }
        }
    }
}

/**
 * Builds the screen frame: the top bar holds the navigation control, the bottom bar depends on
 * state, and the body is chosen by the menu state.
 */
@Composable
internal fun CustomMenuScaffold(
    menuState: MenuState,
    items: ImmutableList<CartEntry.Custom>,
    alerts: MenuAlertState,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    action: MenuAction = MenuAction.Idle,
    onRetry: () -> Unit = {},
    onFabPressed: () -> Unit = {},
    onDescriptionChanged: (CartEntry.Custom, String) -> Unit = { _, _ -> },
    onDeleteClicked: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onAddItemClicked: () -> Unit = {},
    onKeyboardDismissed: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier.testId("Menu_Screen"),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .statusBarsPadding()
                    .height(64.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clicking this calls onBackPressed, which the fragment routes through the back
                // dispatcher to the view model.
                NavComponent(
                    menuState = menuState,
                    isExpanded = false,
                    onClick = onBackPressed,
                )
            }
        },
        bottomBar = {
            CustomMenuBottomBar(
                menuState = menuState,
                items = items,
                alerts = alerts,
                onFabPressed = onFabPressed,
                onAddItemClicked = onAddItemClicked,
            )
        }
    ) { paddingValues ->
        when (menuState) {
            is MenuState.Loading -> {
                // isLoadingRoot is passed through, so the loading component decides how to render
                // based on it.
                LoadingComponent(
                    isLoading = menuState.isLoadingRoot,
                    paddingValues = paddingValues,
                )
            }
            is MenuState.Error -> {
                // Retry calls back into the fragment, which asks the view model to fetch the menu
                // data again.
                ErrorMenuComponent(
                    onReload = onRetry,
                )
            }
            is MenuState.MenuContent -> {
                // A null merchant name becomes an empty string. Only the bottom inset is applied,
                // so the body does not sit under the bottom bar. Deletes are turned from entry
                // objects into ids here, because the fragment's delete handler takes an id.
                CustomMenuContent(
                    merchantName = menuState.merchantName.orEmpty(),
                    items = items,
                    alerts = alerts,
                    onDescriptionChanged = onDescriptionChanged,
                    onDeleteClicked = { item -> onDeleteClicked(item.id) },
                    modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                    onKeyboardDismissed = onKeyboardDismissed,
                )
            }
            else -> {}
        }
        // This sits outside the when, so a warning dialog can appear over the loading, error or
        // content body alike.
        CustomMenuActions(
            action = action,
            onDismissDialog = onDismissDialog,
        )
    }
}

@Composable
private fun CustomMenuActions(
    action: MenuAction,
    onDismissDialog: () -> Unit,
) {
    // Only ShowWarning shows a dialog. A null title or message falls back to generic resource
    // strings.
    if (action is MenuAction.ShowWarning) {
        FavorDialog(
            action.title?.asString() ?: stringResource(R.string.whoops),
            action.message?.asString() ?: stringResource(R.string.something_went_wrong),
            Modifier.testId("Favor_Dialog"),
            {
                PrimaryDialogButton(
                    text = stringResource(R.string.dismiss),
                    modifier = Modifier.testId("dismiss_dialog"),
                    onClick = onDismissDialog,
                )
            },
        )
    }
}

/**
 * Shows the bottom bar only for menu content and never in loading or error states.
 */
@Composable
fun CustomMenuBottomBar(
    menuState: MenuState,
    items: ImmutableList<CartEntry.Custom>,
    alerts: MenuAlertState,
    onFabPressed: () -> Unit,
    onAddItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Example: menu content with 3 items and no blocking warning takes the first branch, which
    // shows the add button and a cart FAB with the badge "3".
    val isMenuContent = menuState is MenuState.MenuContent
    when {
        isMenuContent && items.isNotEmpty() && !alerts.blockingWarning -> {
            BottomAppBar(
                actions = {
                    AddCustomItemButton(
                        onClick = onAddItemClicked,
                        modifier = Modifier.padding(horizontal = space16),
                    )
                },
                modifier = modifier,
                floatingActionButton = {
                    CartFab(
                        badgeText = items.size.toString(),
                        iconRes = R.drawable.ic_cart,
                        modifier = Modifier.padding(top = space4),
                        onClick = onFabPressed,
                    )
                },
                containerColor = Theme.colors.backgroundRaised,
            )
        }
        // Reached for content with no items or with a blocking warning, so only the add button is
        // shown and there is no cart button.
        isMenuContent -> {
            BottomAppBar(
                actions = {
                    AddCustomItemButton(
                        onClick = onAddItemClicked,
                        modifier = Modifier.padding(horizontal = space16),
                    )
                },
                modifier = modifier,
                containerColor = Theme.colors.backgroundRaised,
            )
        }
    }
}

/**
 * Lays out the scroll items in a fixed order: a spacer, the merchant header, a spacer, the banner
 * alerts, then one card and divider per entry.
 */
@Composable
private fun CustomMenuList(
    merchantName: String,
    items: ImmutableList<CartEntry.Custom>,
    alerts: MenuAlertState,
    menuBannerColors: MenuBannerDefaults.MenuBannerColors,
    onDescriptionChanged: (CartEntry.Custom, String) -> Unit,
    onDeleteClicked: (CartEntry.Custom) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testId("Custom_Item_List"),
    ) {
        item { Spacer(modifier = Modifier.height(space16)) }

        customItemHeaderDetails(merchantName = merchantName)

        item { Spacer(modifier = Modifier.height(space16)) }

        menuBannerAlerts(
            warnings = alerts.warnings,
            promotions = alerts.promotions,
            priority = alerts.priority,
            menuBannerColors = menuBannerColors,
            false,
        )

        // When there are no entries, no item rows are added and the list holds only the header and
        // banners.
        if (items.isNotEmpty()) {
            customItemList(
                items = items,
                onDescriptionChanged = onDescriptionChanged,
                onDeleteClicked = onDeleteClicked,
            )
        }
    }
}

/**
 * Builds a fixed header state: the merchant always shows as OPEN with the Custom delivery fee, and
 * all delivery-time text is empty, so only the merchant name varies.
 */
private fun LazyListScope.customItemHeaderDetails(merchantName: String) {
    item {
        MerchantHeaderDetails(
            merchantHeaderState = MerchantHeaderState.Content(
                locationContent = LocationContentState.Content(
                    merchantName = merchantName,
                    merchantStatus = MerchantStatus.OPEN,
                ),
                deliveryFeeContent = DeliveryFeeState.Custom,
                deliveryTimeContent = DeliveryTimeState.Content(
                    eta = "",
                    merchantId = "",
                    etaTitle = stringModel(""),
                    etaDescription = stringModel(""),
                    schedulingOption = SchedulingOption.NONE,
                    false,
                    false,
                ),
            ),
        )
    }
}

private fun LazyListScope.customItemList(
    items: ImmutableList<CartEntry.Custom>,
    onDescriptionChanged: (CartEntry.Custom, String) -> Unit,
    onDeleteClicked: (CartEntry.Custom) -> Unit,
) {
    // Keying by entry id keeps each card's composable state tied to its entry when items are
    // deleted or reordered, and animateItem relies on these keys.
    items(
        count = items.size,
        key = { index -> items[index].id },
    ) { index ->
        val customItem = items[index]
        // Only the last card gets autoFocus, so when the list grows, the card now at the end is
        // the one asked to take focus.
        val isLastItem = index == items.lastIndex
        CustomMenuItemCard(
            item = customItem,
            onDescriptionChanged = { newDescription ->
                onDescriptionChanged(customItem, newDescription)
            },
            onDeleteClicked = { onDeleteClicked(customItem) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space24)
                .animateItem(),
            autoFocus = isLastItem
        )
        // A divider follows every card, including the last one.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space24),
            color = Theme.colors.foregroundTint,
        )
    }
}
