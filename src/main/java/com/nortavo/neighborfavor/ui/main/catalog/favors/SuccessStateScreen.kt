package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.favorState
import com.nortavo.neighborfavor.data.favor.api.models.listTitle
import com.nortavo.neighborfavor.data.favor.api.models.metaState
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.FavorState
import com.nortavo.neighborfavor.data.favor.api.models.totalItemCount
import com.nortavo.neighborfavor.data.favor.api.models.hasNextPage
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringFavorUiModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun getItemsAndDateString(favor: FavorDto, context: Context): String {
    val date = Date(favor.createdAt * DateUtils.SECOND_IN_MILLIS)
    val dateString = simpleDateFormat.format(date)
    val itemCount = favor.menuItems.totalItemCount()
    val itemCountString = context.resources
        .getQuantityString(R.plurals.my_favor_items, itemCount, itemCount)
    return Joiner.on(" \u2022 ").join(dateString, itemCountString)
}

private val ORDERS_HEADER_TO_FIRST_SECTION_SPACING: Dp = 22.dp

/**
 * Screen that shows the list of favors.
 * Also responsible for loading the next page when scrolled to the end of the list.
 *
 * @param state the loaded favors to be displayed.
 * @param isFullScreen when false, the list is connected to the hosting view's nested scrolling.
 * @param viewModel is a [MyFavorsViewModel] that provides toasts and loads further pages.
 * @param onRecurringClick called when a recurring favor is clicked.
 * @param modifier to be applied to the layout.
 * @param listener to get the notifications about the click.
 */
@Composable
fun SuccessStateScreen(
    state: MyFavorsViewState.Success,
    isFullScreen: Boolean,
    viewModel: MyFavorsViewModel,
    onRecurringClick: (RecurringFavorUiModel) -> Unit,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val toastHostState = remember { FavorToastHostState(coroutineScope) }

    LaunchedEffect(Unit) {
        viewModel.toastStream.collect { toastHostState.show(it.toast) }
    }

    FavorsContent(
        success = state,
        isFullScreen = isFullScreen,
        listState = listState,
        context = context,
        toastHost = toastHostState,
        onFetchNextPage = viewModel::fetchNextPage,
        onRecurringClick = onRecurringClick,
        modifier = modifier,
        listener = listener,
    )
}

@Composable
private fun FavorsContent(
    success: MyFavorsViewState.Success,
    isFullScreen: Boolean,
    listState: LazyListState,
    context: Context,
    toastHost: FavorToastHostState,
    onFetchNextPage: () -> Unit,
    onRecurringClick: (RecurringFavorUiModel) -> Unit,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null,
) {
    Scaffold { paddingValues ->
        LazyColumn(
            modifier = (if (isFullScreen) {
                modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            } else {
                modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxWidth()
                    .fillMaxHeight()
            }),
            state = listState,
            contentPadding = paddingValues,
        ) {
            item { OrdersHeaderRow() }
            favorItems(success, context, onRecurringClick, listener)
            if (success.paginationResponse.hasNextPage()) {
                item(key = "pagination-loading") {
                    LoadingStateRow()
                }
            }
        }

        val lastVisibleIndex = remember {
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
        }
        val totalItemsCount = remember { derivedStateOf { listState.layoutInfo.totalItemsCount } }
        val hasNext = success.paginationResponse.hasNextPage()
        LaunchedEffect(lastVisibleIndex.value, totalItemsCount.value, hasNext) {
            if (totalItemsCount.value > 0 &&
                lastVisibleIndex.value + 1 == totalItemsCount.value &&
                success.paginationResponse.hasNextPage()
            ) {
                onFetchNextPage()
            }
        }

        ScheduledOrderToast(toastHost, modifier = Modifier.padding(paddingValues))
    }
}

@Composable
private fun ScheduledOrderToast(
    toastHost: FavorToastHostState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        FavorToastHost2(
            state = toastHost,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter),
            enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
            exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
        )
    }
}

private fun LazyListScope.favorItems(
    success: MyFavorsViewState.Success,
    context: Context,
    onRecurringClick: (RecurringFavorUiModel) -> Unit,
    listener: FavorCellClickListener? = null,
) {
    val listItems = success.items
    items(
        count = listItems.size,
        key = { index -> listItems[index].stableKey() },
    ) { index ->
        when (val item = listItems[index]) {
            is MyFavorsListItem.SectionHeader -> {
                val headerToSectionSpacing = if (index == 0) {
                    ORDERS_HEADER_TO_FIRST_SECTION_SPACING
                } else {
                    space24
                }
                SectionHeaderRow(titleRes = item.labelRes, topPadding = headerToSectionSpacing)
            }

            is MyFavorsListItem.FavorRow -> {
                val favor = item.favor
                OrderFavorCell(
                    index = index,
                    dto = favor,
                    context = context,
                    unreadMessageCount = success.unreadCounts[favor.id] ?: 0,
                    hasActiveSupportChat = success.activeSupportChats[favor.id] ?: false,
                    isLastInSection = success.items.getOrNull(index + 1) is MyFavorsListItem.SectionHeader,
                    listener = listener,
                )
            }

            is MyFavorsListItem.RecurringRow -> {
                RecurringFavorCell(item.uiModel, onRecurringClick)
                val isLastInSection = success.items.getOrNull(index + 1) is MyFavorsListItem.SectionHeader
                if (!isLastInSection) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Theme.colors.foregroundTint,
                    )
                }
            }
        }
    }
}

@Composable
internal fun OrdersHeaderRow(modifier: Modifier = Modifier) {
    val title =
        stringResource(R.string.orders).uppercase(Locale.ROOT)
    val baseStyle = Theme.typography.antonTitle
    val ordersHeaderTextStyle = baseStyle.copy(
        color = Theme.colors.foregroundPrimary,
        fontSize = 44.sp,
        lineHeight = 44.sp,
    )
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = space16,
                top = space16,
                end = space16,
            ),
        style = ordersHeaderTextStyle,
    )
}

@Composable
private fun OrderFavorCell(
    index: Int,
    dto: FavorDto,
    context: Context,
    unreadMessageCount: Int,
    hasActiveSupportChat: Boolean,
    isLastInSection: Boolean,
    listener: FavorCellClickListener? = null,
    ) {
    ComposableFavorCell(
        favorCell = FavorCell(
            leftOption = roundImage(dto),
            mainContentOptions = mainContentOptions(dto, context, hasActiveSupportChat),
            rightOption = getRightOption(unreadMessageCount),
            bottomBorderType = if (isLastInSection) {
                FavorCell.BottomBorderType.NONE
            } else {
                FavorCell.BottomBorderType.MARGIN
            },
            clickAction = ClickAction(null, dto),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testId("orderItem-$index"),
        listener = listener,
    )
}

private fun roundImage(favor: FavorDto): LeftOption.RoundImage {
    val iconUrl = favor.merchant?.displayIconUrl
    return iconUrl?.let {
        LeftOption.RoundImage(
            ImageContent.NetworkImageContent(
                it,
                R.drawable.ic_round_med_merchant,
                R.drawable.ic_round_med_merchant
            )
        )
    } ?: LeftOption.RoundImage(
        ImageContent.ResourceImageContent(R.drawable.ic_round_med_merchant),
    )
}

@Composable
private fun mainContentOptions(
    dto: FavorDto,
    context: Context,
    hasActiveSupportChat: Boolean,
) =
    MainContentOptions(
        titleOptions = TitleOptions(dto.merchant?.name ?: dto.title.orEmpty()),
        bodyOptions = bodyOptions(dto, context),
        detailOptions = detailOption(dto, context, hasActiveSupportChat),
    )

private fun getRightOption(unreadMessageCount: Int): RightOption = when {
    unreadMessageCount > 0 -> when (unreadMessageCount) {
        1 -> setRightOptionIcon(R.drawable.chat_badge_1)
        2 -> setRightOptionIcon(R.drawable.chat_badge_2)
        3 -> setRightOptionIcon(R.drawable.chat_badge_3)
        4 -> setRightOptionIcon(R.drawable.chat_badge_4)
        else -> setRightOptionIcon(R.drawable.chat_badge_5)
    }
    else -> setRightOptionIcon(R.drawable.ic_caret_right_blue)
}

private fun setRightOptionIcon(@DrawableRes drawableResId: Int): RightOption {
    return RightOption.Icon(
        leadingIcon = ImageContent.ResourceImageContent(
            resId = drawableResId,
            imageSize = ImageSize.MEDIUM
        )
    )
}

private fun bodyOptions(favor: FavorDto, context: Context) =
    BodyOptions(getItemsAndDateString(favor, context))

@Composable
@SuppressLint("ComposableNaming")
private fun detailOption(dto: FavorDto, context: Context, hasActiveSupportChat: Boolean): DetailOptions? {
    return when {
        hasActiveSupportChat ->
            DetailOptions(
                detail = context.resources.getString(R.string.active_support_chat),
                color = Theme.colors.bluePrimary
            )
        dto.scheduleOrderInfo != null && dto.favorState == FavorState.PLACED ->
            DetailOptions(
                detail = stringResource(R.string.scheduled_orders_item_detail_scheduled),
                color = Theme.colors.greenPrimary,
            )
        MyFavorsViewModel.isActiveForCustomer(dto) ->
            DetailOptions(detail = dto.listTitle.orEmpty())
        FavorMetaState.CANCELED == dto.metaState ->
            DetailOptions(detail = context.resources.getString(R.string.canceled))
        dto.isReturned ->
            DetailOptions(detail = context.resources.getString(R.string.returned))
        else -> null
    }
}

private val simpleDateFormat: DateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
