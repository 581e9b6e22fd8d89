/*
 * Turns a collection of credit balances into a lazy scrolling list of design-system favor cells,
 * followed by a tinted banner that forwards taps to the caller. CreditsList builds one CreditItem
 * per balance, and each CreditItem assembles a FavorCell model from small helpers for the icon,
 * title, amount and optional expiry line. The expiry helpers share daysToExpire, which compares
 * the first ten characters of expiresAt with today's date. That day count drives both the detail
 * text and its warning colour.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import android.icu.text.MessageFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.features.credits.data.api.BalanceTypeDto
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Composable
fun CreditsList(
    paddingValues: PaddingValues,
    balanceCollection: BalanceCollection,
    onHebBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier, contentPadding = paddingValues) {
        item {
        }

        // Each row is keyed by the balance id, so ids must be unique within the collection,
        // because LazyColumn rejects duplicate keys.
        items(
            count = balanceCollection.items.size,
            key = { index -> balanceCollection.items[index].id }
        ) { index ->
            val isLast = index == balanceCollection.items.size - 1
            // isLast compares index with size minus one, so with three items only index 2 counts
            // as last.
            CreditItem(balanceCollection.items[index], isLast, Modifier.fillMaxWidth().testId("Credit_Item"))
        }

        item {
            // Modifier order matters here: the first padding sits outside the clipped, tinted box,
            // while the final padding insets the content inside it.
            HebBanner(
                onHebBannerClick,
                Modifier.padding(space16).clip(RoundedCornerShape(space8)).fillMaxWidth()
                    .background(Theme.colors.blueTint08)
                    .padding(start = space8, top = space32, end = space8, bottom = space16)
            )
        }
    }
}

@Composable
fun CreditItem(
    balanceItemDto: BalanceItemDto,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {
    val leftOption = favorCellLeftOption(balanceItemDto)
    // Only the last cell drops its bottom border, so separators appear only between rows.
    val bottomBorderType = if (isLast) FavorCell.BottomBorderType.NONE else FavorCell.BottomBorderType.MARGIN
    val mainContentOptions = favorCellMainContentOptions(balanceItemDto)
    val clickAction = ClickAction()

    val model = FavorCell(
        leftOption = leftOption,
        mainContentOptions = mainContentOptions,
        bottomBorderType = bottomBorderType,
        clickAction = clickAction
    )

    ComposableFavorCell(model, modifier) { _, _ -> }
}

/**
 * The title is the credit type label, and the body is the remaining value, converted to Int and
 * passed to MoneyUtils as cents.
 */
@Composable
private fun favorCellMainContentOptions(balanceItemDto: BalanceItemDto) =
    MainContentOptions(
        titleOptions = TitleOptions(
            title = favorCellIcon(balanceItemDto)
        ),
        bodyOptions = BodyOptions(
            body = MoneyUtils.centsToDollars(balanceItemDto.remainingValue.toInt())
        ),
        detailOptions = detailOptions(balanceItemDto)
    )

/**
 * The detail line appears only when expiresAt is non-null and non-empty; otherwise the cell gets
 * no detail options.
 */
@Composable
private fun detailOptions(balanceItemDto: BalanceItemDto) =
    if (hasExpirationDate(balanceItemDto)) {
        DetailOptions(
            detail = favorCellDetailText(balanceItemDto),
            color = favorCellDetailColor(balanceItemDto)
        )
    } else {
        null
    }

/**
 * Gift cards take priority over the balance type, and any other non-ORDER type falls back to the
 * delivery label.
 */
@Composable
private fun favorCellIcon(balanceItemDto: BalanceItemDto) =
    if (isGiftCard(balanceItemDto)) {
        stringResource(R.string.gift_card)
    } else {
        stringResource(
            if (balanceItemDto.balanceTypeDto == BalanceTypeDto.ORDER) {
                R.string.credit_type_order
            } else {
                R.string.credit_type_delivery
            }
        )
    }

/**
 * Formatting takes two passes: String.format first inserts the formatted expiry date into the
 * resource string, then ICU MessageFormat fills in the day count.
 */
@Composable
private fun favorCellDetailText(balanceItemDto: BalanceItemDto) =
    MessageFormat.format(
        String.format(
            stringResource(R.string.days_to_expire_code),
            balanceItemDto.getFormattedExpiresAt()
        ),
        daysToExpire(balanceItemDto)
    )

/**
 * The colour switches to orange at three days or fewer, so a balance expiring in 3 days is orange
 * and one expiring in 4 is not.
 */
@Composable
private fun favorCellDetailColor(balanceItemDto: BalanceItemDto) =
    if (isNearToExpire(balanceItemDto)) {
        Theme.colors.orangePrimary
    } else {
        Theme.colors.foregroundSecondary
    }

/**
 * Creates a LeftOption.RoundImage using the shared design system.
 */
private fun favorCellLeftOption(
    balanceItemDto: BalanceItemDto
) = LeftOption.RoundImage(
    roundImage = ImageContent.ResourceImageContent(
        resId = if (isGiftCard(balanceItemDto)) {
            R.drawable.ic_gift
        } else {
            R.drawable.ic_ticket
        }
    )
)

/**
 * The match is a case-sensitive substring check on depositType.
 */
private fun isGiftCard(balanceItemDto: BalanceItemDto) =
    balanceItemDto.depositType.contains("gift")

/**
 * Past dates give negative counts and unparseable dates give 0, so both count as near expiry.
 */
private fun isNearToExpire(balanceItemDto: BalanceItemDto): Boolean =
    daysToExpire(balanceItemDto) <= 3

private fun hasExpirationDate(balanceItemDto: BalanceItemDto) =
    !balanceItemDto.expiresAt.isNullOrEmpty()

private fun daysToExpire(balanceItemDto: BalanceItemDto): Long {
    // Only the leading yyyy-MM-dd part is kept, so any time portion after it is ignored.
    val dtString = balanceItemDto.expiresAt?.substring(0, 10) ?: return 0
    return try {
        val dt = LocalDate.parse(dtString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // The result is the signed number of whole days from today's local date; for example, an
        // expiry two days ahead yields 2.
        ChronoUnit.DAYS.between(LocalDate.now(), dt)
    } catch (e: Exception) {
        // A parse failure yields 0 days rather than propagating the exception.
        0
    }
}
