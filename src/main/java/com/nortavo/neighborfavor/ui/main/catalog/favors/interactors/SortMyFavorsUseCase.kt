package com.nortavo.neighborfavor.ui.main.catalog.favors.interactors

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.favorState
import com.nortavo.neighborfavor.data.favor.api.models.FavorState
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.toRecurringFavorUiModel
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsListItem

import java.time.Instant

/**
 * Splits, sorts, and groups Favors into the My Favors feed list.
 *
 * Buckets: in-progress, scheduled (PLACED with `scheduleOrderInfo != null`), and
 * previous (terminal states: COMPLETED and CANCELED). Recurring orders join the
 * scheduled bucket via [toRecurringFavorUiModel] and sort together with one-time
 * scheduled Favors by start time ascending: the current instance's start time for
 * recurring orders and `scheduleOrderInfo.dropoffWindow.startTime` for one-time
 * Favors (those without one go last).
 * In-progress Favors keep the API order; previous Favors sort by
 * `createdAt` descending (most recent first).
 * Empty buckets do not show headers.
 */
class SortMyFavorsUseCase {

  operator fun invoke(
    favors: List<FavorDto>,
    recurringOrders: List<RecurringOrder>,
  ): List<MyFavorsListItem> {
    val inProgress = ArrayList<FavorDto>()
    val scheduled = ArrayList<FavorDto>()
    val previous = ArrayList<FavorDto>()

    favors.forEach { favor ->
      val favorState = favor.favorState
      // A Favor that is PLACED and has scheduleOrderInfo is scheduled. Every non-terminal Favor
      // that does not match, including PLACED without scheduleOrderInfo, is in progress.
      when {
        // Unconfirmed scheduled Favors stay in the scheduled bucket.
        favorState == FavorState.PLACED &&
          favor.scheduleOrderInfo != null -> scheduled.add(favor)

        favorState in TERMINAL_STATES -> previous.add(favor)

        else -> inProgress.add(favor)
      }
    }

    val scheduledItems = ArrayList<Pair<MyFavorsListItem, Long>>()

    scheduled.forEach { favor ->
      val startTime = favor.scheduleOrderInfo?.dropoffWindow?.startTime
      // A missing start time maps to Long.MAX_VALUE and sorts last. A string that is not ISO-8601
      // makes Instant.parse throw and fails the whole call.
      val key = startTime?.let { Instant.parse(it).toEpochMilli() } ?: Long.MAX_VALUE
      scheduledItems.add(MyFavorsListItem.FavorRow(favor) to key)
    }

    recurringOrders.forEach { order ->
      scheduledItems.add(
        MyFavorsListItem.RecurringRow(order.toRecurringFavorUiModel()) to
          order.currentInstance.dropoffWindow.startTime.toEpochMilli(),
      )
    }

    // sortedBy is stable, so equal keys keep insertion order: one-time Favors in input order, then
    // recurring orders. For example, keys 500 (one-time), 1000 (recurring) and MAX (no time) give
    // 500, 1000, MAX.
    val sortedScheduled = scheduledItems
      .sortedBy { it.second }
      .map { it.first }

    val sortedPrevious = previous
      .sortedByDescending { it.createdAt }
      .map(MyFavorsListItem::FavorRow)

    // Sections always appear in the order in progress, scheduled, previous. An empty bucket adds
    // no header, so empty inputs return an empty list.
    val items = ArrayList<MyFavorsListItem>()

    if (inProgress.isNotEmpty()) {
      items.add(MyFavorsListItem.SectionHeader(R.string.my_favors_section_in_progress))
      inProgress.forEach { items.add(MyFavorsListItem.FavorRow(it)) }
    }

    if (sortedScheduled.isNotEmpty()) {
      items.add(MyFavorsListItem.SectionHeader(R.string.my_favors_section_scheduled))
      items.addAll(sortedScheduled)
    }

    if (sortedPrevious.isNotEmpty()) {
      items.add(MyFavorsListItem.SectionHeader(R.string.my_favors_section_previous))
      items.addAll(sortedPrevious)
    }

    return items
  }

  companion object {
    private val TERMINAL_STATES = setOf(FavorState.COMPLETED, FavorState.CANCELED)
  }
}
