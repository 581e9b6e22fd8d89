/*
 * Turns a stored favor into the active cart for its merchant and reports the outcome as a
 * BuildCartResult. The id overload loads the favor and hands it to the favor overload. That
 * overload resolves a MerchantId, reads the current cart once, and stops early if the cart already
 * has entries and force is false. It then optionally drops error items inside a 12-hour window,
 * builds entry payloads (hydrated for known merchants, plain text for custom ones), and creates
 * the cart. Only after the cart exists does it write the error flag, menu version and source into
 * the cart properties.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemOptions
import com.nortavo.neighborfavor.data.favor.api.models.filterEFSErrorItems
import com.nortavo.neighborfavor.data.favor.api.models.hasItemValidationError
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.CreateActiveCartPayload
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase
import dev.drewhamilton.poko.Poko
import kotlinx.coroutines.flow.first
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException

private const val tag = "BuildCartFromFavorUseCase"

class BuildCartFromFavorUseCaseImpl(
    private val getFavorUseCase: GetFavorUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val itemModificationUseCase: ItemModificationUseCase,
    private val cartManager: CartManager,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
) : BuildCartFromFavorUseCase {
    /**
     * Fetch failures return Error before any cart state is read or written.
     */
    override suspend fun invoke(
        favorId: String,
        analyticsSource: String?,
        force: Boolean,
    ): BuildCartFromFavorUseCase.BuildCartResult {
        Madera.d(tag, "invoke: favorId=$favorId, force=$force")

        // getOrElse is inline, so the return inside the lambda exits invoke itself rather than
        // just the lambda.
        val favor = getFavorUseCase(favorId).getOrElse { error ->
            Madera.e(tag, "Failed to fetch favor", error)
            return BuildCartFromFavorUseCase.BuildCartResult.Error(error)
        }.favor

        return invoke(favor, analyticsSource, force)
    }

    override suspend fun invoke(
        favor: FavorDto,
        analyticsSource: String?,
        force: Boolean,
    ): BuildCartFromFavorUseCase.BuildCartResult {
        Madera.d(tag, "invoke: favorId=${favor.id}, force=$force")

        // A missing merchant id and title becomes a failure here, so invoke returns Error without
        // touching the cart.
        val merchantId = favor.getMerchantId().getOrElse { error ->
            Madera.e(tag, "Failed to get merchantId", error)
            return BuildCartFromFavorUseCase.BuildCartResult.Error(error)
        }
        val menuItems = favor.menuItems

        // Check for existing cart
        val existingCartState = getCartStream(merchantId.asCartKey(), false).first()

        // first() takes only the stream's current emission. An empty successful cart does not
        // count as existing, so it is rebuilt even when force is false.
        val hasExistingCart = when (existingCartState) {
            is CartState.Error -> return BuildCartFromFavorUseCase.BuildCartResult.Error(existingCartState.cause)
            is CartState.Success -> existingCartState.cart.entries.isNotEmpty()
        }

        // With force true, an existing non-empty cart does not stop the flow, and createActiveCart
        // is still called below.
        if (hasExistingCart && !force) {
            Madera.d(tag, "Existing cart has items and force=false - returning ExistingCart")
            return BuildCartFromFavorUseCase.BuildCartResult.ExistingCart
        }

        // Check if within EFS error window and prepare items
        val efsWindowEnd = Instant.ofEpochSecond(favor.createdAt)
            .plus(Duration.ofHours(12))
        // createdAt is read as epoch seconds. For example, createdAt = 1000 gives a window end of
        // 1000 + 43200 = 44200 seconds.
        val now = Instant.now()
        var itemsToReorder = menuItems.map { item ->
            if (!item.isAdditionalItem) {
                item.copy(originalQuantity = item.originalQuantity)
            } else {
                item
            }
        }

        // This stays false outside the window, so an older favor never sets
        // hadEFSItemErrorIn12HrTimeWindow, even if it has validation errors.
        var hasValidationError = false
        // isBefore is strict, so at exactly the window end no filtering happens.
        if (now.isBefore(efsWindowEnd)) {
            // Within EFS error window - filter out error items
            val originalCount = itemsToReorder.size
            itemsToReorder = itemsToReorder.filterEFSErrorItems()
            hasValidationError = favor.hasItemValidationError()

            // The difference logged here is how many items filterEFSErrorItems removed.
            Madera.d(tag, "Within EFS error window - filtered ${originalCount - itemsToReorder.size} error items")
        }

        Madera.d(tag, "Prepared ${itemsToReorder.size} items for reorder")

        // Build cart entries with hydration
        val entries = buildCartEntries(merchantId, itemsToReorder)
            .getOrElse { error ->
                Madera.e(tag, "Failed to build cart entries", error)
                return BuildCartFromFavorUseCase.BuildCartResult.Error(error)
            }

        Madera.d(tag, "Built ${entries.size} cart entries")

        // Create the active cart
        val createCartPayload = CreateActiveCartPayload(
            merchantId = merchantId,
            entries = entries,
        )

        // If creation fails, the cart properties are not updated, because the update only runs
        // after this succeeds.
        cartManager.createActiveCart(merchantId, createCartPayload)
            .getOrElse { error ->
                Madera.e(tag, "Failed to create cart", error)
                return BuildCartFromFavorUseCase.BuildCartResult.Error(error)
            }.also {
                Madera.d(tag, "Successfully created cart")
            }

        // Update cart properties with error state and menu version
        updateCartProperties(merchantId.asCartKey()) { properties ->
            properties.copy(
                hadEFSItemErrorIn12HrTimeWindow = hasValidationError,
                previousOrderMenuVersion = favor.menuVersion,
                source = analyticsSource,
            )
        }

        // Success follows once the cart is created. The properties update above returns nothing
        // that this method checks.
        return BuildCartFromFavorUseCase.BuildCartResult.Success
    }

    /**
     * A non-empty merchantId wins, even when a title is also present. The title is used only as a
     * fallback, producing Custom. If both are null or empty, error() throws, and the throw is
     * turned into a failed Result.
     */
    private fun FavorDto.getMerchantId(): Result<MerchantId> = try {
        val merchantId = this.merchantId
        val title = this.title
        Result.success(
            when {
                !merchantId.isNullOrEmpty() -> MerchantId.Known(merchantId)
                !title.isNullOrEmpty() -> MerchantId.Custom(title)
                else -> error("Favor has no merchantId or title")
            },
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation stays cancellation instead of
        // becoming a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Any throw from the builders becomes a failed Result, including a hydration failure rethrown
     * by getOrThrow.
     */
    private suspend fun buildCartEntries(
        merchantId: MerchantId,
        items: List<LegacyOrderItemDto>,
    ): Result<List<AddCartEntryPayload>> = try {
        Result.success(
            when (merchantId) {
                is MerchantId.Known -> buildKnownMerchantEntries(merchantId, items)
                is MerchantId.Custom -> buildCustomMerchantEntries(items)
            },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private suspend fun buildKnownMerchantEntries(
        merchantId: MerchantId.Known,
        items: List<LegacyOrderItemDto>,
    ): List<AddCartEntryPayload> {
        Madera.d(tag, "buildKnownMerchantEntries: items=${items.size}")

        // Items carrying the sentinel menuItemId become text-only Custom entries. They are also
        // excluded from the hydration request.
        val customItems = items.filter { item ->
            item.menuItemId == "C0000000-0000-0000-0000-000000000000"
        }

        val standardItems = items.filter { item ->
            item.menuItemId != "C0000000-0000-0000-0000-000000000000"
        }

        // getOrThrow rethrows a hydration failure, which buildCartEntries catches, so no partial
        // entry list is produced.
        val hydrationInfo = fetchHydrationInfo(merchantId, standardItems).getOrThrow()

        return buildList {
            // One custom entry per unit of the original quantity
            customItems.forEach { item ->
                repeat(item.originalQuantity ?: 1) {
                    // Quantity is expanded into repeated entries. A null quantity gives 1, 3 gives
                    // three Custom entries, and 0 or a negative value gives none.
                    add(AddCartEntryPayload.Custom(item.description))
                }
            }

            standardItems.forEach { item ->
                val menuItemId = item.menuItemId
                // Items with a null id are skipped here. fetchHydrationInfo's mapNotNull already
                // left them out of the request.
                if (menuItemId == null) {
                    Madera.w(tag, "Skipping standard item with null menuItemId: ${item.description}")
                    return@forEach
                }

                // Unlike custom items, a standard item keeps its quantity in a single entry. If
                // the validation call returned no data for this id, the description, sub-menu and
                // image fields are null or empty. A null displayedPrice becomes 0.
                add(
                    AddCartEntryPayload.Standard(
                        quantity = item.originalQuantity ?: 1,
                        item = AddCartEntryPayload.Standard.Item(
                            menuItemId,
                            item.description,
                            hydrationInfo[menuItemId]?.description,
                            item.displayedPrice ?: 0,
                            item.options?.map { mapOption(it) }.orEmpty(),
                            hydrationInfo[menuItemId]?.subMenuIds.orEmpty(),
                            item.instructions,
                            hydrationInfo[menuItemId]?.imageUrl,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * For custom merchants, every item becomes one text entry per unit, whatever its menuItemId,
     * and no hydration call is made.
     */
    private fun buildCustomMerchantEntries(
        items: List<LegacyOrderItemDto>,
    ): List<AddCartEntryPayload> {
        Madera.d(tag, "buildCustomMerchantEntries: items=${items.size}")

        return buildList {
            items.forEach { item ->
                repeat(item.originalQuantity ?: 1) {
                    add(AddCartEntryPayload.Custom(item.description))
                }
            }
        }
    }

    /**
     * The result maps menuItemId to the hydrated description, image and sub-menu ids.
     */
    private suspend fun fetchHydrationInfo(
        merchantId: MerchantId.Known,
        standardItems: List<LegacyOrderItemDto>,
    ): Result<Map<String, MenuHydrationInfo>> = try {
        Result.success(
            if (standardItems.isEmpty()) {
                // An empty list skips the validateItemDetails call entirely.
                emptyMap()
            } else {
                val menuItemIds = standardItems.mapNotNull { it.menuItemId }
                val hydratedItems = itemModificationUseCase.validateItemDetails(
                    locationId = merchantId.id,
                    itemIds = menuItemIds,
                    cartKey = merchantId.asCartKey(),
                )
                // associate keeps the last item for a repeated id. Ids missing from the response
                // simply have no map entry.
                hydratedItems.associate { item ->
                    item.id to MenuHydrationInfo(
                        description = item.description,
                        imageUrl = item.imageUrl,
                        subMenuIds = item.subMenuIds.orEmpty(),
                    )
                }
            },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Nested options are converted recursively to any depth. A null quantity becomes 0 and a null
     * nested list becomes empty.
     */
    private fun mapOption(option: LegacyOrderItemOptions): AddCartEntryPayload.Standard.Item.Option {
        return AddCartEntryPayload.Standard.Item.Option(
            id = option.id,
            name = option.name,
            price = option.displayedPrice,
            quantity = option.quantity ?: 0,
            groupId = option.optionGroupId,
            groupName = option.optionGroupName,
            options = option.options?.map { mapOption(it) }.orEmpty(),
        )
    }

    /**
     * Poko generates equals, hashCode and toString from the three properties.
     */
    @Poko
    private class MenuHydrationInfo(
        val description: String?,
        val imageUrl: String?,
        val subMenuIds: List<String>,
    )
}
