/*
 * Folds six AsyncModel states into one in two passes. First, the two item lists and the sixth
 * model are merged into a pair-valued contentModel. Then contentModel joins the order, address and
 * payment models in a second pass with the same ranking. Both passes rank Loading above Error
 * above Success, falling back to Idle. Carried data is built only when every contributing value is
 * non-null. Models are read by position, so callers must supply them in exactly this order.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.collections.immutable.ImmutableList

/**
 * Merges the six combined models (order, address, payment, two item lists and a sixth model that
 * only has to hold a value) into one [AsyncModel] of [OrderDetailsViewModel.OrderDetailsContent].
 * Loading takes precedence over error, error over idle; success needs every model to be settled.
 */
@Suppress("UNCHECKED_CAST")
internal fun combineOrderDetails(models: Array<Any>): AsyncModel<OrderDetailsViewModel.OrderDetailsContent> {
    // Index 0 is order, 1 address, 2 payment, 3 and 4 the lists, 5 the sixth model. A shorter
    // array throws ArrayIndexOutOfBoundsException, and a non-AsyncModel element throws
    // ClassCastException.
    val orderModel = models[0] as AsyncModel<*>
    val addressModel = models[1] as AsyncModel<*>
    val paymentModel = models[2] as AsyncModel<*>
    val recentlyOrderedModel = models[3] as AsyncModel<*>
    val typicalOrdersModel = models[4] as AsyncModel<*>
    val readyModel = models[5] as AsyncModel<*>

    val recentlyOrdered = recentlyOrderedModel.getOrNull()
    val typicalOrders = typicalOrdersModel.getOrNull()
    // The ready value is only checked for non-null and is never placed in the result.
    val ready = readyModel.getOrNull()
    val content = if (recentlyOrdered != null && typicalOrders != null && ready != null) {
        (recentlyOrdered as ImmutableList<*>) to (typicalOrders as ImmutableList<*>)
    } else {
        null
    }

    // Example: models 3 and 4 are Success while model 5 is Loading, which gives Loading(content).
    // Content is null unless model 5's getOrNull yields a value.
    val contentModel: AsyncModel<Pair<ImmutableList<*>, ImmutableList<*>>> = when {
        recentlyOrderedModel is AsyncModel.Loading<*> || typicalOrdersModel is AsyncModel.Loading<*> ||
            readyModel is AsyncModel.Loading<*> -> AsyncModel.Loading(content)
        // Errors are checked in a fixed order, so when several fail, the cause of the earliest one
        // listed wins.
        recentlyOrderedModel is AsyncModel.Error<*> -> AsyncModel.Error(content, recentlyOrderedModel.cause)
        typicalOrdersModel is AsyncModel.Error<*> -> AsyncModel.Error(content, typicalOrdersModel.cause)
        readyModel is AsyncModel.Error<*> -> AsyncModel.Error(content, readyModel.cause)
        // Success is reached only when none of the three is Loading, Error or Idle. content!! then
        // needs each of them to yield a non-null value.
        recentlyOrderedModel !is AsyncModel.Idle && typicalOrdersModel !is AsyncModel.Idle &&
            readyModel !is AsyncModel.Idle -> AsyncModel.Success(content!!)
        else -> AsyncModel.Idle
    }

    val order = orderModel.getOrNull()
    val address = addressModel.getOrNull()
    val payment = paymentModel.getOrNull()
    val lists = contentModel.getOrNull()
    // lists is null unless contentModel carries the pair, so the details object exists only when
    // all five inputs yield values.
    val model = if (order != null && address != null && payment != null && lists != null) {
        OrderDetailsViewModel.OrderDetailsContent(
            order as RecurringOrder,
            address as QualifiedAddress,
            payment as CreditCard,
            lists.first as ImmutableList<Nothing>,
            lists.second as ImmutableList<Nothing>
        )
    } else {
        null
    }

    // Ranking mirrors contentModel, so a Loading list model surfaces here as Loading. Example: if
    // order and payment are both Error, the order's cause is reported.
    return when {
        orderModel is AsyncModel.Loading<*> || addressModel is AsyncModel.Loading<*> ||
            paymentModel is AsyncModel.Loading<*> || contentModel is AsyncModel.Loading<*> -> AsyncModel.Loading(model)
        orderModel is AsyncModel.Error<*> -> AsyncModel.Error(model, orderModel.cause)
        addressModel is AsyncModel.Error<*> -> AsyncModel.Error(model, addressModel.cause)
        paymentModel is AsyncModel.Error<*> -> AsyncModel.Error(model, paymentModel.cause)
        contentModel is AsyncModel.Error<*> -> AsyncModel.Error(model, contentModel.cause)
        orderModel !is AsyncModel.Idle && addressModel !is AsyncModel.Idle &&
            paymentModel !is AsyncModel.Idle && contentModel !is AsyncModel.Idle -> AsyncModel.Success(model!!)
        else -> AsyncModel.Idle
    }
}
