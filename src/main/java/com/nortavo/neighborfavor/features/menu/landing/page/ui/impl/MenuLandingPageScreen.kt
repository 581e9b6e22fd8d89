/*
 * Renders a menu promotion landing page from a MenuPromotionUiState. Loading shows a centered
 * spinner, Error and Empty show a try-again view, and Content shows a scaffold around a scrolling
 * list. The list stacks a square header image with a title block, a row of circular categories and
 * one paged section per promo list. A toolbar and back/search icons are drawn over the list in the
 * same Box. The LazyListState created in the content composable is shared by all of them: once the
 * first visible item index passes zero, the toolbar fades in and the icon margins animate.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoriesRow
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoryItem
import com.nortavo.neighborfavor.features.error.ui.components.ErrorTryAgainView
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.ui.components.CartFab
import com.nortavo.neighborfavor.features.menu.ui.components.ScrollableMenuSection
import com.nortavo.neighborfavor.features.menu.ui.components.ScrollableSectionHeader
import com.nortavo.neighborfavor.features.menu.ui.components.shimmerBrush

import kotlinx.collections.immutable.ImmutableList

/**
 * Entry point that picks one of three layouts from uiState. Only the Content branch uses the item,
 * category, cart, back and search callbacks, while Error and Empty only use onTryAgain. Every
 * handler defaults to a no-op, and onItemFilter defaults to true for every item, so callers can
 * omit any of them.
 */
@Composable
internal fun MenuLandingPageScreen(
    uiState: MenuPromotionUiState<MenuLandingPageState>,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    onTryAgain: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onItemClick: (MenuItem, promoListTitle: String, promoListSubTitle: String, positionInList: Int) -> Unit = { _, _, _, _ -> },
    onItemAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onItemSecondaryAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onCategoryClick: (MenuLandingPageState.CategoryItem) -> Unit = {},
    onItemFilter: (MenuItem) -> Boolean = { true },
) {
    // Error and Empty deliberately share one view; only Content carries the state and cart count
    // that the list and FAB need.
    when (uiState) {
        MenuPromotionUiState.Loading -> MenuLandingPageLoading(modifier)
        is MenuPromotionUiState.Content -> MenuLandingPageContent(
            state = uiState.state,
            cartCount = uiState.cartItemCount,
            modifier = modifier,
            paddingValues = paddingValues,
            onCartClick = onCartClick,
            onBackClick = onBackClick,
            onSearchClick = onSearchClick,
            onItemClick = onItemClick,
            onItemAction = onItemAction,
            onItemSecondaryAction = onItemSecondaryAction,
            onCategoryClick = onCategoryClick,
            onItemFilter = onItemFilter,
        )
        MenuPromotionUiState.Error, MenuPromotionUiState.Empty -> MenuLandingPageError(modifier, onTryAgain)
    }
}

/**
 * Fills whatever space the caller's modifier allows and centers an indeterminate spinner; there is
 * no cancel or retry path while loading.
 */
@Composable
private fun MenuLandingPageLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Both failure and an empty result land here, so a retry is offered even when the data simply had
 * nothing to show.
 */
@Composable
private fun MenuLandingPageError(modifier: Modifier = Modifier, onTryAgain: () -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ErrorTryAgainView(onTryAgainClicked = onTryAgain)
    }
}

/**
 * Builds the loaded page. Only the bottom of paddingValues is applied, so the header can draw
 * under the status bar. The toolbar and icons add statusBarsPadding themselves to stay below it.
 */
@Composable
private fun MenuLandingPageContent(
    state: MenuLandingPageState,
    cartCount: Int,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    onCartClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onItemClick: (MenuItem, promoListTitle: String, promoListSubTitle: String, positionInList: Int) -> Unit = { _, _, _, _ -> },
    onItemAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onItemSecondaryAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onCategoryClick: (MenuLandingPageState.CategoryItem) -> Unit = {},
    onItemFilter: (MenuItem) -> Boolean = { true },
) {
    // contentWindowInsets is zeroed so the Scaffold adds no system-bar padding of its own. Without
    // a top or bottom bar, innerPadding therefore stays empty apart from what Scaffold itself
    // reports.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = paddingValues.calculateBottomPadding()),
        floatingActionButton = {
            if (cartCount > 0) {
                // The FAB only appears for a positive count, and the badge is the count as text: a
                // count of 3 shows "3", while 0 hides the button entirely.
                CartFab(
                    badgeText = cartCount.toString(),
                    iconRes = R.drawable.ic_cart,
                    onClick = onCartClick,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        val listState = rememberLazyListState()
        // The toolbar shows once the header has scrolled out of view.
        val isToolbarVisible by remember {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll offset change. Index 0 is the header item, so the toolbar appears as soon as
            // the following spacer becomes the first visible item.
            derivedStateOf {
                listState.firstVisibleItemIndex > 0
            }
        }
        // A single animated alpha drives both the toolbar background and its title, so they fade
        // together between 0 and 1.
        val toolbarAlpha by animateFloatAsState(
            targetValue = if (isToolbarVisible) 1f else 0f,
            label = "menu_landing_toolbar_alpha",
        )
        // Animates between ICON_MARGIN_EXPANDED (16dp) while the header is showing and
        // ICON_MARGIN_COLLAPSED (0dp) once the toolbar is visible.
        val iconMargin by animateDpAsState(
            targetValue = if (isToolbarVisible) ICON_MARGIN_COLLAPSED else ICON_MARGIN_EXPANDED,
            label = "menu_landing_icon_margin",
        )
        // Children are drawn in order, so the toolbar paints over the list and the icons paint
        // over the toolbar; reordering these calls would hide the icons behind the toolbar
        // background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            MenuLandingPageList(
                state = state,
                listState = listState,
                onItemClick = onItemClick,
                onItemAction = onItemAction,
                onItemSecondaryAction = onItemSecondaryAction,
                onCategoryClick = onCategoryClick,
                onItemFilter = onItemFilter,
            )
            MenuLandingPageToolbar(
                alpha = toolbarAlpha,
                title = state.title,
            )
            MenuLandingPageNavIcons(
                iconMargin = iconMargin,
                onBackClick = onBackClick,
                onSearchClick = onSearchClick,
            )
        }
    }
}

/**
 * The toolbar stays composed at all times. At alpha 0 its background color is fully transparent
 * and its title is invisible, so it only shows once scrolled. Its height is 72dp below the status
 * bar padding.
 */
@Composable
private fun BoxScope.MenuLandingPageToolbar(
    title: String,
    alpha: Float,
) {
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .background(Theme.colors.backgroundPrimary.copy(alpha = alpha))
            .statusBarsPadding()
            .height(TOOLBAR_HEIGHT),
        contentAlignment = Alignment.Center,
    ) {
        // The 72dp horizontal inset keeps the single-line, ellipsized title clear of the back and
        // search icons at both edges. The graphicsLayer alpha fades the text together with the
        // background.
        Text(
            modifier = Modifier
                .padding(horizontal = TOOLBAR_TITLE_HORIZONTAL_INSET)
                .graphicsLayer { this.alpha = alpha },
            text = title,
            style = Theme.typography.h5,
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Places back at the top start and search at the top end, each 8dp below the status bar. The
 * animated margin moves them from 16dp in to flush with the screen edges when the toolbar is
 * shown.
 */
@Composable
private fun BoxScope.MenuLandingPageNavIcons(
    iconMargin: Dp,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    Image(
        modifier = Modifier
            .align(Alignment.TopStart)
            .statusBarsPadding()
            .padding(
                start = iconMargin,
                top = space8,
            )
            .bounceClickable(onClick = onBackClick)
            .testId("menu_landing_back_button"),
        contentDescription = stringResource(R.string.menu_landing_back_icon),
        imageVector = ImageVector.vectorResource(R.drawable.prominent_back_icon),
    )
    Image(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .statusBarsPadding()
            .padding(
                top = space8,
                end = iconMargin,
            )
            .bounceClickable(onClick = onSearchClick)
            .testId("menu_landing_search_button"),
        contentDescription = stringResource(R.string.menu_landing_search_icon),
        imageVector = ImageVector.vectorResource(R.drawable.prominent_search_icon),
    )
}

/**
 * Item order matters: header (index 0), spacer, categories, spacer, then the promo lists. The
 * toolbar trigger in the content composable counts on the header being index 0. The 96dp bottom
 * content padding leaves space below the last section.
 */
@Composable
private fun MenuLandingPageList(
    state: MenuLandingPageState,
    listState: LazyListState,
    onItemClick: (MenuItem, promoListTitle: String, promoListSubTitle: String, positionInList: Int) -> Unit = { _, _, _, _ -> },
    onItemAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onItemSecondaryAction: (MenuItem, promoListTitle: String, promoListSubTitle: String, itemPosition: Int) -> Unit = { _, _, _, _ -> },
    onCategoryClick: (MenuLandingPageState.CategoryItem) -> Unit = {},
    onItemFilter: (MenuItem) -> Boolean = { true },
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = LIST_BOTTOM_PADDING),
    ) {
        item {
            MenuLandingPageHeader(
                imageUrl = state.headerImageUrl,
                title = state.title,
                subtitle = state.subtitle,
            )
        }
        item {
            Spacer(Modifier.height(space16))
        }
        item {
            MenuLandingPageCategoriesRow(
                list = state.categories,
                onCategoryClick = onCategoryClick,
            )
        }
        item {
            Spacer(Modifier.height(space24))
        }
        // Promo lists are keyed by id, so ids must be unique within state.promoLists; LazyColumn
        // rejects duplicate keys. The keys also let each section keep its row state when the list
        // changes.
        items(
            items = state.promoLists,
            key = { it.id },
        ) { promoList ->
            PromoListItem(
                promoList = promoList,
                onItemFilter = onItemFilter,
                onItemClick = onItemClick,
                onItemAction = onItemAction,
                onItemSecondaryAction = onItemSecondaryAction,
            )
        }
    }
}


/**
 * One promotion list as a paged row under its name. Every click passes the list id and name and
 * the item's index; onItemFilter decides whether an item can still be incremented.
 */
@Composable
private fun PromoListItem(
    promoList: MenuScrollableList,
    onItemFilter: (MenuItem) -> Boolean,
    onItemClick: (MenuItem, String, String, Int) -> Unit,
    onItemAction: (MenuItem, String, String, Int) -> Unit,
    onItemSecondaryAction: (MenuItem, String, String, Int) -> Unit,
) {
    // Each click subtype maps to exactly one callback: ModifyClickData to onItemClick,
    // QuickAddClickData to onItemAction and QuickRemoveClickData to onItemSecondaryAction. The
    // item index comes from the click itself, not from this composable.
    ScrollableMenuSection(
        menuList = promoList,
        isItemSelected = onItemFilter,
        onClick = { click ->
            when (click) {
                is ModifyClickData -> onItemClick(click.menuItem, promoList.id, promoList.name, click.itemIndex)
                is QuickAddClickData -> onItemAction(click.menuItem, promoList.id, promoList.name, click.itemIndex)
                is QuickRemoveClickData ->
                    onItemSecondaryAction(click.menuItem, promoList.id, promoList.name, click.itemIndex)
            }
        },
        header = { ScrollableSectionHeader(titleName = promoList.name) },
    )
}

/**
 * aspectRatio(1f) makes the header as tall as it is wide, so a 360dp-wide screen gets a 360dp-tall
 * header. The gradient and title block are anchored to its bottom.
 */
@Composable
private fun MenuLandingPageHeader(
    imageUrl: String,
    title: String,
    subtitle: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A blank or whitespace-only URL is passed to the painter as null rather than as the
        // string.
        val painter = rememberAsyncImagePainter(model = imageUrl.ifBlank { null })
        // Observes the painter's state flow. The real image is shown only in the Success state,
        // and the shimmer covers every other state, including loading and failure.
        val isLoaded = painter.state.collectAsState().value is AsyncImagePainter.State.Success
        if (isLoaded) {
            Image(
                painter = painter,
                contentDescription = title,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Box(
                Modifier
                    .matchParentSize()
                    .background(brush = shimmerBrush()),
            )
        }
        // Passes this BoxScope so the gradient can use matchParentSize. Drawn after the image, it
        // shades from transparent at the top to 40% black at the bottom, behind the white title
        // text.
        HeaderGradient(this)
        // Lands at the bottom center because of the outer Box's contentAlignment, not because of
        // any alignment of its own.
        HeaderTitleBlock(
            title = title,
            subtitle = subtitle,
        )
    }
}

@Composable
private fun HeaderGradient(boxScope: BoxScope) {
    with(boxScope) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.4f),
                        ),
                    ),
                ),
        )
    }
}

/**
 * Title, divider and subtitle are stacked with 8dp gaps inside 24dp horizontal and 16dp vertical
 * padding. The title is uppercased, so "Lunch deals" renders as "LUNCH DEALS".
 */
@Composable
private fun HeaderTitleBlock(
    title: String,
    subtitle: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = space24,
                vertical = space16,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(space8),
    ) {
        // The title uses 42sp text on a 52sp line height, plus a shadow of 25% black offset 4px
        // down with a 12px blur, for contrast over the photo.
        Text(
            text = title.uppercase(),
            style = Theme.typography.antonTitle.copy(
                fontSize = HEADER_TITLE_FONT_SIZE,
                lineHeight = HEADER_TITLE_LINE_HEIGHT,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.25f),
                    offset = Offset(0f, 4f),
                    blurRadius = 12f,
                ),
            ),
            color = Theme.colors.alwaysWhite,
            textAlign = TextAlign.Center,
        )
        // A 56dp by 2dp bar with 1dp rounded corners at 30% white, separating the title from the
        // subtitle.
        Box(
            modifier = Modifier
                .width(space56)
                .height(space2)
                .clip(RoundedCornerShape(space1))
                .background(Color.White.copy(alpha = 0.3f)),
        )
        // The subtitle reuses the same shadow values as the title, and its caption style keeps it
        // visually below the title.
        Text(
            text = subtitle,
            style = Theme.typography.caption.copy(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.25f),
                    offset = Offset(0f, 4f),
                    blurRadius = 12f,
                ),
            ),
            color = Theme.colors.alwaysWhite,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Categories are keyed by id, category names wrap to at most two lines, and a blank image URL is
 * passed on as null, as in the header.
 */
@Composable
private fun MenuLandingPageCategoriesRow(
    list: ImmutableList<MenuLandingPageState.CategoryItem>,
    onCategoryClick: (MenuLandingPageState.CategoryItem) -> Unit = {},
) {
    CircularCategoriesRow<MenuLandingPageState.CategoryItem>(
        modifier = Modifier.fillMaxWidth(),
        categories = list,
        itemKey = { it.id },
    ) { category ->
        CircularCategoryItem(
            title = category.name,
            imageUrl = category.imageUrl.ifBlank { null },
            maxLines = 2,
            onClick = { onCategoryClick(category) },
        )
    }
}

private val HEADER_TITLE_FONT_SIZE = 42.sp
private val HEADER_TITLE_LINE_HEIGHT = 52.sp
/**
 * TOOLBAR_HEIGHT and TOOLBAR_TITLE_HORIZONTAL_INSET share the 72dp value, so the title's side
 * inset equals the toolbar height.
 */
private val TOOLBAR_HEIGHT = 72.dp
private val LIST_BOTTOM_PADDING = 96.dp
private val TOOLBAR_TITLE_HORIZONTAL_INSET = 72.dp
/**
 * These two margins are the endpoints of the icon animation: 16dp while the header is visible, 0dp
 * once the toolbar is visible.
 */
private val ICON_MARGIN_EXPANDED = 16.dp
private val ICON_MARGIN_COLLAPSED = 0.dp
