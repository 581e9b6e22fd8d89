/*
 * Renders one menu section as a full screen: a Scaffold with a custom top bar, a cart button and a
 * body chosen from the promotion UI state (loading, error, empty or content). In the content case,
 * SectionComponent reports clicks, and these are sorted by click type and forwarded to the
 * caller's callbacks together with the section's id and name. End-of-list events hand the
 * section's current items to onLoadMore. The caller owns all state and the cart count; this file
 * only maps them to UI and routes events back.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuPromotionUiState
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.R.string
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.impl.R.drawable
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.ErrorMenuComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.MenuMessageComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.SectionComponent

import kotlinx.collections.immutable.ImmutableList

/**
 * The bar's height is applied after the status bar inset, so the total bar height is the inset
 * plus 64.dp.
 */
private val TOOLBAR_HEIGHT = 64.dp
/**
 * The title is padded by 56.dp on each side so its centred, ellipsised text stays clear of the
 * back and search icons drawn over it in the same Box.
 */
private val TOOLBAR_TITLE_HORIZONTAL_INSET = 56.dp

/**
 * Stateless screen: each user action is passed up through a callback, and canIncrement goes
 * unchanged into SectionComponent.
 */
@Composable
internal fun MenuBubbleSectionScreen(
    uiState: MenuPromotionUiState<MenuSectionState.SectionContent>,
    sectionTitle: String,
    cartCount: Int,
    onRetry: () -> Unit,
    onCartClick: () -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onMoreClicked: (MenuItem, String, String, Int) -> Unit,
    onLessClicked: (MenuItem, String, String, Int) -> Unit,
    onItemClicked: (MenuItem, String, String, Int) -> Unit,
    onLoadMore: (ImmutableList<MenuItem>) -> Unit,
    canIncrement: (MenuItem) -> Boolean,
    modifier: Modifier = Modifier
) {
    // The Scaffold's content padding is applied to the body Box so content is not hidden under the
    // top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            MenuBubbleSectionTopBar(
                title = uiState.toolbarTitle(sectionTitle),
                onBackClick = onBackClick,
                onSearchClick = onSearchClick
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        floatingActionButton = {
            if (cartCount > 0) {
                // The cart button appears only when cartCount is above zero, so a count of 0 or
                // less hides it. Its badge shows the raw count, so 3 becomes "3" and this code
                // does not cap it.
                CartFab(
                    badgeText = cartCount.toString(),
                    iconRes = drawable.ic_cart,
                    onClick = onCartClick
                )
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // Each state draws exactly one body component, placed at the top start of the padded
            // Box.
            when (uiState) {
                MenuPromotionUiState.Loading -> {
                    LoadingComponent(
                        isLoading = false,
                        paddingValues = PaddingValues()
                    )
                }
                // The error view's reload action goes straight to the caller's onRetry, and this
                // screen keeps no retry state.
                MenuPromotionUiState.Error -> {
                    ErrorMenuComponent(onReload = onRetry)
                }
                // An empty result shows a fixed message with a magnifying-glass icon instead of an
                // empty list.
                MenuPromotionUiState.Empty -> {
                    MenuMessageComponent(
                        title = stringResource(id = string.menu_bubble_no_results_title),
                        message = stringResource(id = string.menu_bubble_no_results_message),
                        icon = ImageVector.vectorResource(id = drawable.magnifying_glass_circle)
                    )
                }
                is MenuPromotionUiState.Content -> {
                    val sectionContent = uiState.state
                    // uiState is one of the remember keys, so the lambda is rebuilt whenever the
                    // state changes and always reads the current sectionId and sectionName. For
                    // example, a QuickAddClickData with itemIndex 2 calls onMoreClicked(item,
                    // sectionId, sectionName, 2). QuickRemove clicks go to onLessClicked and
                    // Modify clicks go to onItemClicked in the same way.
                    val handleItemClick = remember(onMoreClicked, uiState, onLessClicked, onItemClicked) {
                        { click: MenuClickData ->
                            when (click) {
                                is QuickAddClickData -> onMoreClicked(
                                    click.menuItem,
                                    uiState.state.sectionId,
                                    uiState.state.sectionName,
                                    click.itemIndex
                                )
                                is QuickRemoveClickData -> onLessClicked(
                                    click.menuItem,
                                    uiState.state.sectionId,
                                    uiState.state.sectionName,
                                    click.itemIndex
                                )
                                is ModifyClickData -> onItemClicked(
                                    click.menuItem,
                                    uiState.state.sectionId,
                                    uiState.state.sectionName,
                                    click.itemIndex
                                )
                            }
                        }
                    }
                    // SectionComponent reports the whole section, but only its items list is
                    // passed on. The lambda is keyed only on onLoadMore because it reads nothing
                    // else.
                    val handleLoadMoreClick = remember(onLoadMore) { { section: MenuSectionState.SectionContent -> onLoadMore(section.items) } }
                    // These section callbacks are not handled on this screen.
                    val handleRetryClick = remember { { _: MenuItem, _: Int -> } }
                    // These lambdas are remembered without keys, so SectionComponent receives the
                    // same no-op instances on every recomposition.
                    val handleRetryClickAll = remember { { _: ImmutableList<MenuAnnouncementResponse> -> } }

                    SectionComponent(
                        menuState = sectionContent,
                        onMenuClicked = handleItemClick,
                        onEndOfListReached = handleLoadMoreClick,
                        onSectionItemViewed = handleRetryClick,
                        onReadMoreClicked = handleRetryClickAll,
                        canIncrement = canIncrement
                    )
                }
            }
        }
    }
}

/**
 * Custom top bar: a Box stacks the centred title under a Row that holds the two icon buttons.
 */
@Composable
private fun MenuBubbleSectionTopBar(
    title: String,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(TOOLBAR_HEIGHT)
    ) {
        // The title is kept to a single line with no wrapping, so a long section name is cut with
        // an ellipsis inside the inset area.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = TOOLBAR_TITLE_HORIZONTAL_INSET)
                .testId("Menu_Bubble_Section_Title"),
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Theme.typography.h5,
        )
        // The Row is declared after the Text, so it draws on top and the icons stay tappable over
        // the full-width title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back icon sits 8 dp from the start edge and has a test id that UI tests can use
            // to find it.
            Image(
                imageVector = ImageVector.vectorResource(id = drawable.prominent_back_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = space8)
                    .bounceClickable(onClick = onBackClick)
                    .testId("menu_bubble_section_back_button")
            )
            // The weighted Spacer takes up all the leftover width, which pushes the search icon to
            // the end edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                imageVector = ImageVector.vectorResource(id = drawable.prominent_search_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = space16)
                    .bounceClickable(onClick = onSearchClick)
                    .testId("menu_bubble_section_search_button")
            )
        }
    }
}

/**
 * Picks the toolbar text. A loaded Content state uses its own sectionName, and every other state,
 * or a Content state without a name, uses the fallback. For example, Loading shows the
 * sectionTitle passed in, while Content with sectionName "Drinks" shows "Drinks".
 */
private fun MenuPromotionUiState<MenuSectionState.SectionContent>.toolbarTitle(
    fallback: String
): String {
    return (this as? MenuPromotionUiState.Content)?.state?.sectionName ?: fallback
}
