package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.Gson
import com.slack.moshi.interop.gson.Serializer
import com.slack.moshi.interop.gson.interopBuilder
import com.squareup.moshi.Moshi
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action as CurrentAction
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement as CurrentAnnouncement
import com.nortavo.neighborfavor.data.favor.api.models.warning.Banner as CurrentBanner
import com.nortavo.neighborfavor.data.favor.api.models.warning.Behaviors as CurrentBehaviors
import com.nortavo.neighborfavor.data.favor.api.models.warning.SuggestionResponse as CurrentSuggestionResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.UnqualifiedAddressResponse as CurrentUnqualifiedAddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning as CurrentWarning
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse as CurrentWarningMetaResponse

/**
 * The legacy (Gson) warning as the current warning model, for code that reads warnings from the
 * legacy endpoints and hands them to the current dialogs and helpers.
 */
fun Warning.toCurrentWarning(): CurrentWarning = CurrentWarning(
    id = id,
    banner = banner?.toCurrentBanner(),
    announcement = announcement?.toCurrentAnnouncement(),
    behaviors = behaviors?.toCurrentBehaviors(),
    meta = meta?.toCurrentMeta(),
    blocking = blocking,
)

fun List<Warning>.toCurrentWarnings(): List<CurrentWarning> = map { it.toCurrentWarning() }

/**
 * The current warning as the legacy one, for the legacy screens; both read the same JSON. It is written through its
 * Moshi adapters, with Gson for the Gson models inside it (contact options, the grocery intro's list and disclaimer), as the app's interop does.
 */
fun CurrentWarning.toLegacyWarning(): Warning =
    Gson().fromJson(Moshi.Builder().build().interopBuilder(Gson()).defaultSerializer(Serializer.GSON).build().moshi.adapter(CurrentWarning::class.java).toJson(this), Warning::class.java)

fun Banner.toCurrentBanner(): CurrentBanner = CurrentBanner(title = title, iconUrl = iconUrl)

fun Announcement.toCurrentAnnouncement(): CurrentAnnouncement = CurrentAnnouncement(
    id = id,
    title = title,
    description = description,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    actions = actions?.map { it.toCurrentAction() },
    behaviors = behaviors?.toCurrentBehaviors(),
    meta = meta?.toCurrentMeta(),
)

fun Behaviors.toCurrentBehaviors(): CurrentBehaviors = CurrentBehaviors(
    preventOrder = preventOrder,
    showImmediate = showImmediate,
    requiresAction = requiresAction,
    expires = expires,
)

/**
 * The current contact option is filled only by Gson (its setters are private), so each option goes
 * through its JSON form; both classes use the same JSON names.
 */
fun Action.toCurrentAction(): CurrentAction = CurrentAction(
    title = title,
    type = type,
    contactOptions = contactOptions?.map { option ->
        val gson = Gson()
        gson.fromJson(gson.toJson(option), ContactOption::class.java)
    },
)

fun WarningMetaResponse.toCurrentMeta(): CurrentWarningMetaResponse = CurrentWarningMetaResponse(
    suggestionCategories = suggestionCategories?.map { category ->
        CurrentWarningMetaResponse.MetaSuggestionResponse(
            suggestions = category.suggestions?.map { it.toCurrentSuggestion() }
        )
    },
    primetime = primetime?.let { CurrentWarningMetaResponse.MetaPrimetimeResponse(markup = it.markup) },
    warningMap = warningMap?.let { map ->
        CurrentWarningMetaResponse.WarningMapResponse(
            deliveryZone = map.deliveryZone?.let {
                CurrentWarningMetaResponse.GeopointResponse(geopoints = it.geopoints)
            },
            deliveryAddress = map.deliveryAddress?.toCurrentAddress(),
            pickupAddress = map.pickupAddress?.toCurrentAddress(),
        )
    },
    groceryWarningMetaResponse = groceryWarningMetaResponse?.let {
        CurrentWarningMetaResponse.GroceryWarningMetaResponse(
            itemLimit = it.itemLimit,
            overLimitWarningTitle = it.overLimitWarningTitle,
            overLimitWarningDescription = it.overLimitWarningDescription,
        )
    },
)

fun SuggestionResponse.toCurrentSuggestion(): CurrentSuggestionResponse = CurrentSuggestionResponse(
    id = id,
    name = name,
    displayTitle = displayTitle,
    displayString1 = displayString1,
    displayString2 = displayString2,
    displayImageUrl = displayImageUrl,
    displayIconUrl = displayIconUrl,
)

fun UnqualifiedAddressResponse.toCurrentAddress(): CurrentUnqualifiedAddressResponse =
    CurrentUnqualifiedAddressResponse(lat = lat, lng = lng)
