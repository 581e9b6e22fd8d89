/*
 * Reads and writes the JSON object for one OfferDto, mapping keys such as offer_id and
 * subscription_type to the Kotlin properties. fromJson walks the object once and sends each key to
 * a delegate adapter by its index in options. The delegates are taken from the Moshi instance at
 * construction. OfferDto is built only after endObject, so required keys can be checked there.
 * offerId, subscriptionType and cta must be present and non-null, while the other four stay null
 * when absent or null in JSON. toJson writes all seven keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A generated adapter to translate between JSON and instances of [OfferDto].
 *
 * The generated adapter converts instances of [OfferDto] to objects with the following keys:
 * - "offer_id": supplied from 'offerId'.
 * - "subscription_type": supplied from 'subscriptionType'.
 * - "pricing": supplied from 'pricing'.
 * - "trial": supplied from 'trial'.
 * - "cta": supplied from 'cta'.
 * - "campaignTitle": supplied from 'campaignTitle'.
 * - "benefits": supplied from 'benefits'.
 */
class OfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDto>() {
  /**
   * Key order here fixes the indices selectName returns, so the when branches in fromJson must be
   * renumbered if a key is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "subscription_type",
      "pricing", "trial", "cta", "campaignTitle", "benefits")

  /**
   * Shared by offerId, subscriptionType and cta; the last argument only names the property in
   * Moshi's error text if no adapter can be found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  private val nullableOfferPricingDtoAdapter: JsonAdapter<OfferPricingDto?> =
      moshi.adapter(OfferPricingDto::class.java, emptySet(), "pricing")

  private val nullableOfferTrialDtoAdapter: JsonAdapter<OfferTrialDto?> =
      moshi.adapter(OfferTrialDto::class.java, emptySet(), "trial")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignTitle")

  private val nullableListOfBenefitsDtoAdapter: JsonAdapter<List<BenefitsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsDto::class.java), emptySet(),
      "benefits")

  /**
   * The capacity 30 is the exact length of GeneratedJsonAdapter(OfferDto): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OfferDto").append(')') }

  override fun fromJson(reader: JsonReader): OfferDto {
    // Locals start null so that, after the loop, null means the key never appeared; a key seen
    // twice is read twice and the later value wins.
    var offerId: String? = null
    var subscriptionType: String? = null
    var pricing: OfferPricingDto? = null
    var trial: OfferTrialDto? = null
    var cta: String? = null
    var campaignTitle: String? = null
    var benefits: List<BenefitsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, while a key
        // that is absent is caught later by missingProperty.
        0 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
            "offer_id", reader)
        1 -> subscriptionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionType", "subscription_type", reader)
        // pricing, trial, campaignTitle and benefits accept null, so a JSON null and a missing key
        // both leave them null.
        2 -> pricing = nullableOfferPricingDtoAdapter.fromJson(reader)
        3 -> trial = nullableOfferTrialDtoAdapter.fromJson(reader)
        4 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        5 -> campaignTitle = nullableStringAdapter.fromJson(reader)
        6 -> benefits = nullableListOfBenefitsDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue the whole value
          // after it, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, after endObject, so a missing offer_id is reported at
    // the end of the object.
    return OfferDto(
        offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
        subscriptionType = subscriptionType ?: throw Util.missingProperty("subscriptionType",
            "subscription_type", reader),
        pricing = pricing,
        trial = trial,
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        campaignTitle = campaignTitle,
        benefits = benefits
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferDto?) {
    if (value_ == null) {
      // Callers that need to write a null OfferDto must wrap this adapter with nullSafe(), which
      // handles null before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_id")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("subscription_type")
    stringAdapter.toJson(writer, value_.subscriptionType)
    writer.name("pricing")
    // Nullable fields are still named; whether a null value then appears in the output depends on
    // the writer's serializeNulls setting.
    nullableOfferPricingDtoAdapter.toJson(writer, value_.pricing)
    writer.name("trial")
    nullableOfferTrialDtoAdapter.toJson(writer, value_.trial)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("campaignTitle")
    nullableStringAdapter.toJson(writer, value_.campaignTitle)
    writer.name("benefits")
    nullableListOfBenefitsDtoAdapter.toJson(writer, value_.benefits)
    writer.endObject()
  }
}
