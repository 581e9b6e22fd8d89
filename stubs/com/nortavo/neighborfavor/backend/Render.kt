// Stand-in for the app's backend (not the real service): turns its state into the JSON shapes of the
// app's DTOs (field names as in the app's models and their checked-in Moshi adapters).
package com.nortavo.neighborfavor.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun iso(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

internal fun plainDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

/** UserJson */
internal fun userJson(c: Customer, token: String? = null) = obj(
    "favorToken" to token,
    "email" to c.email,
    "phone" to c.phone,
    "id" to c.id,
    "forename" to c.forename,
    "surname" to c.surname,
    "phone_verified" to if (c.phoneVerified) "1" else "0",
    "phone_unverified" to c.pendingPhone,
    "external_link_ids" to c.externalLinks,
    "created_at" to c.createdAt / 1000,
    "preferences" to obj("consent_marketing_comms" to true, "in_app_chat_language" to c.language),
)

/** AddressResponse */
internal fun addressJson(a: Address, qualified: Boolean = true) = obj(
    "id" to a.id,
    "place_id" to a.placeId,
    "street" to a.street,
    "city" to a.city,
    "state_code" to a.state,
    "zipcode" to a.zip,
    "floor_number" to a.floor,
    "building_number" to a.buildingNumber,
    "is_accessible" to a.accessible,
    "lat" to a.lat,
    "lng" to a.lng,
    "qualified" to qualified,
    "apartment" to a.apartment,
    "notes" to a.notes,
    "address_type" to a.addressType,
    "complex_name" to a.complexName,
    "building_name" to a.buildingName,
    "delivery_pin" to if (a.pinLat != null && a.pinLng != null) obj("lat" to a.pinLat, "lng" to a.pinLng) else null,
)

/** CardJson / CreditCardDto */
internal fun cardJson(c: Card, customerId: String) = obj(
    "id" to c.id,
    "label" to (c.label ?: "${c.brand} ${c.last4}"),
    "type" to c.brand.lowercase(),
    "last4" to c.last4,
    "customer_id" to customerId,
    "expiration_month" to c.expMonth.toString(),
    "expiration_year" to c.expYear.toString(),
    "formatted_card_brand" to c.brand,
    "formatted_last_four_digits" to "•••• ${c.last4}",
    "street" to (c.street ?: ""),
    "postcode" to (c.postalCode ?: ""),
    "default" to if (c.isDefault) 1 else 0,
)

/** Announcement (title/description/actions/behaviors) used by several DTOs. */
internal fun announcement(title: String, description: String, actions: List<Pair<String, String>> = listOf("OK" to "dismiss"),
                          requiresAction: Boolean = false, iconUrl: String? = null) = obj(
    "title" to title,
    "icon_url" to iconUrl,
    "description" to description,
    "actions" to actions.map { obj("title" to it.first, "type" to it.second) },
    "behaviors" to obj("requires_action" to requiresAction, "show_immediate" to true),
)

/** BalanceResponse: credits grouped by type with sums. */
internal fun balanceJson(c: Customer): Map<String, Any?> {
    val groups = c.credits.filter { it.remaining > 0 }.groupBy { it.type }
    return obj("types" to groups.map { (type, items) ->
        val sum = items.sumOf { it.remaining }
        obj(
            "type" to type,
            "sums" to listOf(obj("currency" to "USD", "amount" to sum, "display" to money(sum))),
            "balances" to items.map { cr ->
                obj(
                    "id" to cr.id, "customer_id" to cr.customerId, "deposit_type" to cr.depositType,
                    "balance_type" to cr.type, "total_value" to cr.total, "total_value_display" to money(cr.total),
                    "remaining_value" to cr.remaining, "remaining_value_display" to money(cr.remaining),
                    "market_restrictions" to emptyList<Long>(), "relation_code" to cr.relationCode,
                    "expires_at" to cr.expiresAt,
                )
            },
        )
    })
}
