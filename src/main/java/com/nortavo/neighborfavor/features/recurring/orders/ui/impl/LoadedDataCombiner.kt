/*
 * Merges three async loads (a recurring order, delivery days and cadences) into one AsyncModel of
 * EditScheduleViewModel.LoadedData. The result's state follows a fixed precedence: any Loading
 * wins, then the first Error in order, days, cadences order, then any Idle, and otherwise Success.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays

private fun combineLoadedData(
    orderModel: AsyncModel<RecurringOrder>,
    daysModel: AsyncModel<DeliveryDays>,
    cadencesModel: AsyncModel<List<RecurringCadence>>,
): AsyncModel<EditScheduleViewModel.LoadedData> {
  val order = orderModel.getOrNull()
  val deliveryDays = daysModel.getOrNull()
  val cadences = cadencesModel.getOrNull()
  // Data is built only when all three models yield a value through getOrNull, so Loading and Error
  // results may carry null data.
  val data =
      if (order != null && deliveryDays != null && cadences != null) {
        EditScheduleViewModel.LoadedData(
            order,
            deliveryDays,
            cadences,
        )
      } else {
        null
      }
  // Loading outranks errors. For example, if the order model is Error and the days model is
  // Loading, the result is Loading rather than Error.
  val anyLoading =
      orderModel is AsyncModel.Loading ||
          daysModel is AsyncModel.Loading ||
          cadencesModel is AsyncModel.Loading
  return when {
    anyLoading -> {
      AsyncModel.Loading(data)
    }
    // Surface the first dependency's error along with any data we have.
    orderModel is AsyncModel.Error -> AsyncModel.Error(data, orderModel.cause)
    daysModel is AsyncModel.Error -> AsyncModel.Error(data, daysModel.cause)
    cadencesModel is AsyncModel.Error -> AsyncModel.Error(data, cadencesModel.cause)
    // Idle is reached only when nothing is loading or failed, and it drops any data the other two
    // models already hold.
    orderModel is AsyncModel.Idle ||
        daysModel is AsyncModel.Idle ||
        cadencesModel is AsyncModel.Idle -> AsyncModel.Idle
    else -> AsyncModel.Success(data!!)
  }
}
