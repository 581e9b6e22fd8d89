/*
 * Builds the PTA school-selection screen in Compose: a back-only top bar, a description, a search
 * field, a selectable school list, a confirm button, and toasts drawn over the content.
 * PtaSchoolListScreen reads one screen-state object from PtaSchoolListViewModel and passes user
 * actions back to it as method references. State flows down into private composables, and
 * callbacks flow up to the view model. One-shot events from the view model's ptaAction flow become
 * success or failure toasts, all shown through a single FavorToastHostState. The school list is
 * requested again on every resume, and a NoFundraisers error swaps the whole body for a separate
 * screen.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.components.favor.toast.SimpleToast
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.pta.ui.impl.R
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ErrorState
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaEvent
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models.SchoolSection

import kotlinx.collections.immutable.ImmutableList
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The model defaults to viewModel(), which resolves it from the nearest ViewModelStoreOwner, so a
 * test or preview can pass its own instance instead.
 */
@Composable
internal fun PtaSchoolListScreen(
    modifier: Modifier = Modifier,
    model: PtaSchoolListViewModel = viewModel()
) {

    // The scope is tied to this composition, so toast coroutines are cancelled when the screen
    // leaves it. The factory adds an empty context, which contributes no extra elements.
    val toastHostCoroutineScope = rememberCoroutineScope { EmptyCoroutineContext }
    // The toast state is remembered so that one state object, and its queue of toasts, lasts
    // across recompositions.
    val toastHostState = remember { FavorToastHostState(toastHostCoroutineScope) }
    // vectorResource is composable, so both icons are resolved here during composition. They are
    // then captured by the event handler, which runs in a coroutine where they could not be
    // loaded.
    val confirmSchoolSelectedIcon = ImageVector.vectorResource(R.drawable.ic_check_circle)
    val schoolSelectionError = ImageVector.vectorResource(R.drawable.ic_mark_circle)


    // The handler calls the suspend show extensions below, so it must run in a coroutine context
    // like the one ObserveAsEvents supplies.
    ObserveAsEvents(flow = model.ptaAction) { event ->
        when (event) {
            is PtaEvent.SchoolSelectedToast ->
                toastHostState.showSchoolSelectedToast(confirmSchoolSelectedIcon)

            is PtaEvent.SchoolSelectionErrorToast ->
                toastHostState.showSchoolSelectionErrorToast(schoolSelectionError)
        }
    }

    // This fires on every ON_RESUME, including the first display and each return from another
    // screen or from the background, so the list is fetched again each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getPtaSchoolList()
    }

    Scaffold(
        modifier = modifier,
        topBar = { PtaTopAppBar() },
    ) { padding ->

        val uiState by model.screenState.collectAsStateWithLifecycle()
        // Only NoFundraisers changes the layout. Every other error value, including none, falls
        // through to the normal content.
        if (uiState.error == ErrorState.NoFundraisers) {
            NoFundraisersScreen(modifier = Modifier.padding(padding).fillMaxSize())
        } else {
            // The search, confirm and select callbacks are bound references to the view model. The
            // UI therefore keeps no state of its own beyond the toasts.
            PtaSchoolScreenContent(
                list = uiState.schoolList,
                state = toastHostState,
                loading = uiState.isLoading,
                modifier = Modifier.padding(padding),
                selectedSchoolId = uiState.selectedSchoolId,
                searchQuery = uiState.searchQuery,
                confirmButtonEnabled = uiState.isConfirmButtonEnabled,
                onSearchQueryChange = model::filterPtaSchoolList,
                onConfirm = model::confirmSchoolSelection,
                onSchoolSelected = model::onSchoolSelected,
            )
        }
    }
}

// Toasts are drawn over the bottom of the content area, above the footer.
@Composable
private fun PtaToastScaffold(
    state: FavorToastHostState,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    footer: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // The loading flag maps only to Loading or Success. No other LoadingEvent is ever passed from
    // this screen.
    FavorLoader(
        loadingEvent = if (loading) LoadingEvent.Loading else LoadingEvent.Success,
        modifier = modifier,
    ) {
        // The outer column stacks the weighted content box above the footer.
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // weight(1f) gives the box all the height the footer does not use. This keeps the
            // footer at the bottom and bounds the box that the toast host aligns to.
            Box(Modifier.weight(1f)) {
                // The caller's content gets its own Column, so its ColumnScope modifiers such as
                // weight apply inside the box.
                Column(Modifier, content = content)
                // The toast host is drawn after the content in the same Box, so it paints on top
                // of the content and is anchored to the box's bottom edge, just above the footer.
                FavorToastHost2(
                    state = state,
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
                    exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
                )
            }
            // The footer sits outside the Box, so a toast never covers the confirm button.
            footer()
        }
    }
}

@Composable
private fun PtaSchoolScreenContent(
    list: ImmutableList<SchoolSection>,
    state: FavorToastHostState,
    modifier: Modifier = Modifier,
    selectedSchoolId: String = "",
    searchQuery: String = "",
    loading: Boolean = false,
    confirmButtonEnabled: Boolean = false,
    onSearchQueryChange: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    onSchoolSelected: (String) -> Unit,
) {
    // The confirm button is passed as the footer, so it stays visible under the scrolling content
    // and any toast.
    PtaToastScaffold(
        state = state,
        modifier = modifier,
        footer = { ConfirmButton(enabled = confirmButtonEnabled, onClick = onConfirm) },
        loading = loading
    ) {
        Spacer(modifier = Modifier.size(space8))
        DonationDescriptionText(modifier = Modifier.fillMaxWidth().padding(horizontal = space16))
        // The trailing icon clears the search by sending an empty query down the same filter path
        // as typing.
        SearchBar(
            text = searchQuery,
            modifier = Modifier
                .testId("search_bar")
                .padding(start = space16, top = space16, end = space16)
                .fillMaxWidth(),
            onQueryChanged = onSearchQueryChange,
            onTrailingIconClicked = { onSearchQueryChange("") },
        )
        // weight(1f) lets the list take the height left after the spacer, description and search
        // bar. The list therefore scrolls rather than pushing the footer off screen.
        PtaSchoolList(
            schools = list,
            selectedSchoolId = selectedSchoolId,
            modifier = Modifier.weight(1f),
            onSchoolSelected = onSchoolSelected,
        )
    }
}

@Composable
private fun DonationDescriptionText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.pta_description),
        style = Theme.typography.body.copy(
            color = Theme.colors.foregroundSecondary,
            textAlign = TextAlign.Center,
        ),
        modifier = modifier
    )
}

@Composable
private fun ConfirmButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The padding is appended after the caller's modifier, so any caller modifier applies outside
    // this 16-unit inset.
    FavorButton(
        text = stringResource(R.string.confirm_selection),
        modifier = modifier.padding(space16).fillMaxWidth(),
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
@Suppress("UnusedPrivateMember")
internal fun PtaTopAppBar(modifier: Modifier = Modifier) {
    // The title is left empty, so the bar shows only the back icon on the theme's primary
    // background.
    CenterAlignedTopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            TopAppBarBackNavigationIcon()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Theme.colors.backgroundPrimary,
        )
    )
}

@Composable
internal fun TopAppBarBackNavigationIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_arrow_left_blue,
) {
    // The owner can be null outside an activity, such as in a preview. In that case the click does
    // nothing instead of failing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(
        modifier = modifier.testId("navigate_up"),
        onClick = { onBackPressedDispatcher?.onBackPressed() },
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(R.string.navigate_up),
        )
    }
}

/**
 * The green tint is passed as a lambda for the toast to read later, because this suspend function
 * has no composition in which to read the theme.
 */
private suspend fun FavorToastHostState.showSchoolSelectedToast(
    toastIcon: ImageVector
) {
    this.show(
        SimpleToast(
            text = R.string.selection_confirmed.stringModel(),
            icon = toastIcon,
            iconTint = { Theme.colors.greenPrimary }
        )
    )
}

/**
 * This mirrors the success toast but uses the failure text and a red tint.
 */
private suspend fun FavorToastHostState.showSchoolSelectionErrorToast(
    toastIcon: ImageVector
) {
    this.show(
        SimpleToast(
            text = R.string.selection_failed.stringModel(),
            icon = toastIcon,
            iconTint = { Theme.colors.redPrimary }
        )
    )
}
