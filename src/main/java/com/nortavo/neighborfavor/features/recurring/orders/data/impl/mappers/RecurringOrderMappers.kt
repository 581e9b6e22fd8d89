/*
 * Maps recurring-order network DTOs to domain models, and domain use-case inputs to request DTOs.
 * Timestamp strings are parsed with Instant.parse. String enums are matched case-insensitively and
 * fall back to UNKNOWN. Each update request fills only the fields of its variant and leaves the
 * other constructor parameters at their defaults.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers

import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.CurrentInstance
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.DropoffWindow
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringMerchant
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.CreateRecurringOrderRequestDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.CurrentInstanceDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.DropoffWindowDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.RecurringCadenceDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.RecurringMerchantDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.RecurringOrderDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.UpdateRecurringOrderRequestDto

import java.time.Instant

/**
-- DTO → Domain --
 */
internal fun RecurringCadenceDto.toDomain() = RecurringCadence(
  id = id,
  display = display,
  interval = interval,
  unit = unit.toCadenceUnit()
)

/**
 * Instant.parse accepts only ISO-8601 instants and throws DateTimeParseException otherwise, which
 * fails the whole enclosing mapping.
 */
internal fun DropoffWindowDto.toDomain() = DropoffWindow(
  startTime = Instant.parse(startTime),
  endTime = Instant.parse(endTime)
)

internal fun CurrentInstanceDto.toDomain() = CurrentInstance(
  instanceId = instanceId,
  cartId = cartId,
  dropoffWindow = dropoffWindow.toDomain()
)

internal fun RecurringMerchantDto.toDomain() = RecurringMerchant(
  id = id,
  name = name,
  imageUrl = imageUrl
)

/**
 * The tip keeps selectedTip's value as-is, and its type string goes through toTipType. refreshAt
 * is parsed like the window times, so a malformed value throws instead of yielding null.
 */
internal fun RecurringOrderDto.toDomain() = RecurringOrder(
  id = id,
  merchant = merchant.toDomain(),
  baseCartId = baseCartId,
  currentInstance = currentInstance.toDomain(),
  cadence = cadence.toDomain(),
  totalItemsCount = totalItemsCount,
  tip = Tip(value = selectedTip.value, type = selectedTip.type.toTipType()),
  paymentId = paymentId,
  addressId = addressId,
  refreshAt = Instant.parse(refreshAt)
)

/**
 * uppercase() makes "week", "Week" and "WEEK" all map to WEEK. Any unrecognised text yields
 * UNKNOWN rather than an exception.
 */
fun String.toCadenceUnit(): RecurringCadence.CadenceUnit = when (uppercase()) {
  "DAY"   -> RecurringCadence.CadenceUnit.DAY
  "WEEK"  -> RecurringCadence.CadenceUnit.WEEK
  "MONTH" -> RecurringCadence.CadenceUnit.MONTH
  else    -> RecurringCadence.CadenceUnit.UNKNOWN
}

/**
 * Same matching rule as toCadenceUnit: for example "fixed" maps to FIXED, and anything else maps
 * to UNKNOWN.
 */
fun String.toTipType(): Tip.Type = when (uppercase()) {
  "PERCENTAGE" -> Tip.Type.PERCENTAGE
  "FIXED"      -> Tip.Type.FIXED
  else         -> Tip.Type.UNKNOWN
}

/**
-- Domain → DTO --
 */
fun CreateRecurringOrderUseCase.Param.toRequest() = CreateRecurringOrderRequestDto(
  cartId = cartId,
  addressId = addressId,
  paymentId = paymentId,
  quoteId = quoteId
)

/**
 * For Schedule, Instant.toString writes ISO-8601, so Instant.parse reads the window back
 * unchanged. A null window stays null. Payment and Address each set a single field.
 */
internal fun UpdateRecurringOrderUseCase.Update.toRequest() =
  when (this) {
    is UpdateRecurringOrderUseCase.Update.Schedule -> UpdateRecurringOrderRequestDto(
      cadenceId = cadenceId,
      dropoffWindow = dropoffWindow?.let { DropoffWindowDto(
        startTime = it.startTime.toString(),
        endTime = it.endTime.toString()
      ) }
    )
    is UpdateRecurringOrderUseCase.Update.Payment -> UpdateRecurringOrderRequestDto(paymentId = paymentId)
    is UpdateRecurringOrderUseCase.Update.Address -> UpdateRecurringOrderRequestDto(addressId = addressId)
  }
