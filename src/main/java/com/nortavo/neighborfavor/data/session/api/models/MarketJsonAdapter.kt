/*
 * Converts a Market to and from a JSON object using Moshi. The options table maps each known key
 * to an index, and fromJson switches on that index, reading each value through one of the child
 * adapters that are built once in the constructor and shared by fields of the same type. fromJson
 * gathers values into local nullables and skips unknown keys. It checks required fields only after
 * the object closes. toJson writes the same fifteen keys in the same fixed order.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MarketJsonAdapter(moshi: Moshi) : JsonAdapter<Market>() {
  /**
   * The order of these names is part of the code: selectName returns a position in this list, and
   * that position is the case number in fromJson, so "supportSms" is 4 and "appImageUrl" is 14.
   * Inserting a name here shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isOpen", "marketMode",
      "supportPhone", "supportSms", "supportEmail", "announcements", "name", "deliveryFeeCents",
      "creditCardFeePercentageMin", "creditCardFeePercentageMax", "minimumSuggestedTipCents",
      "centerLat", "centerLng", "appImageUrl")

  /**
   * One non-null adapter serves id, name and appImageUrl, and all three are required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOpen")

  private val marketModeAdapter: JsonAdapter<MarketMode> = moshi.adapter(MarketMode::class.java,
      emptySet(), "marketMode")

  /**
   * This adapter is shared by supportPhone, supportSms and supportEmail. For these fields a JSON
   * null, or a missing key, simply leaves the value null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "supportPhone")

  /**
   * The element type is ContactAlert?, so the list may hold null entries, but fromJson rejects a
   * null list.
   */
  private val listOfContactAlertAdapter: JsonAdapter<List<ContactAlert?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactAlert::class.java),
      emptySet(), "announcements")

  /**
   * A single Int adapter covers deliveryFeeCents, both credit card fee percentages and
   * minimumSuggestedTipCents, and all four are required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deliveryFeeCents")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null can come through as null for
   * centerLat and centerLng.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "centerLat")

  /**
   * The capacity of 28 is the exact length of the result: "GeneratedJsonAdapter(" is 21
   * characters, "Market" is 6 and ")" is 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Market").append(')')
  }

  /**
   * A required field can fail in two ways. An explicit JSON null throws unexpectedNull as soon as
   * it is read, while an absent key throws missingProperty only after the whole object is
   * consumed. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Market {
    var id: String? = null
    var isOpen: Boolean? = null
    var marketMode: MarketMode? = null
    var supportPhone: String? = null
    var supportSms: String? = null
    var supportEmail: String? = null
    var announcements: List<ContactAlert?>? = null
    var name: String? = null
    var deliveryFeeCents: Int? = null
    var creditCardFeePercentageMin: Int? = null
    var creditCardFeePercentageMax: Int? = null
    var minimumSuggestedTipCents: Int? = null
    var centerLat: Double? = null
    var centerLng: Double? = null
    var appImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The second name passed to unexpectedNull and missingProperty is the JSON key; here it
        // matches the property name for every field.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "isOpen",
            reader)
        2 -> marketMode = marketModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketMode",
            "marketMode", reader)
        // Nullable fields take no null check, so null and absent give the same result.
        3 -> supportPhone = nullableStringAdapter.fromJson(reader)
        4 -> supportSms = nullableStringAdapter.fromJson(reader)
        5 -> supportEmail = nullableStringAdapter.fromJson(reader)
        // The list itself must be non-null, whatever its entries hold.
        6 -> announcements = listOfContactAlertAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("announcements", "announcements", reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> deliveryFeeCents = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveryFeeCents", "deliveryFeeCents", reader)
        9 -> creditCardFeePercentageMin = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditCardFeePercentageMin", "creditCardFeePercentageMin", reader)
        10 -> creditCardFeePercentageMax = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditCardFeePercentageMax", "creditCardFeePercentageMax", reader)
        11 -> minimumSuggestedTipCents = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minimumSuggestedTipCents", "minimumSuggestedTipCents", reader)
        12 -> centerLat = nullableDoubleAdapter.fromJson(reader)
        13 -> centerLng = nullableDoubleAdapter.fromJson(reader)
        // Unlike the support contact fields, appImageUrl uses the non-null adapter and must be
        // present.
        14 -> appImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appImageUrl",
            "appImageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipping only the name would leave its value to be read as the
          // next name.
          reader.skipValue()
        }
      }
    }
    // endObject must run before the required-field checks below, so that a missing key is reported
    // only once the object is known to be complete.
    reader.endObject()
    // Each required field that was never seen throws here. For example, an object that is
    // otherwise valid but has no "deliveryFeeCents" fails at that argument.
    return Market(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "isOpen", reader),
        marketMode = marketMode ?: throw Util.missingProperty("marketMode", "marketMode", reader),
        supportPhone = supportPhone,
        supportSms = supportSms,
        supportEmail = supportEmail,
        announcements = announcements ?: throw Util.missingProperty("announcements", "announcements",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        deliveryFeeCents = deliveryFeeCents ?: throw Util.missingProperty("deliveryFeeCents",
            "deliveryFeeCents", reader),
        creditCardFeePercentageMin = creditCardFeePercentageMin ?: throw
            Util.missingProperty("creditCardFeePercentageMin", "creditCardFeePercentageMin", reader),
        creditCardFeePercentageMax = creditCardFeePercentageMax ?: throw
            Util.missingProperty("creditCardFeePercentageMax", "creditCardFeePercentageMax", reader),
        minimumSuggestedTipCents = minimumSuggestedTipCents ?: throw
            Util.missingProperty("minimumSuggestedTipCents", "minimumSuggestedTipCents", reader),
        centerLat = centerLat,
        centerLng = centerLng,
        appImageUrl = appImageUrl ?: throw Util.missingProperty("appImageUrl", "appImageUrl", reader)
    )
  }

  /**
   * This adapter never writes a JSON null for the Market itself, so callers needing that must use
   * the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Market?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isOpen")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.name("marketMode")
    marketModeAdapter.toJson(writer, value_.marketMode)
    writer.name("supportPhone")
    // Whether a null support field shows up as "supportPhone": null or is dropped depends on the
    // writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.supportPhone)
    writer.name("supportSms")
    nullableStringAdapter.toJson(writer, value_.supportSms)
    writer.name("supportEmail")
    nullableStringAdapter.toJson(writer, value_.supportEmail)
    writer.name("announcements")
    listOfContactAlertAdapter.toJson(writer, value_.announcements)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("deliveryFeeCents")
    intAdapter.toJson(writer, value_.deliveryFeeCents)
    writer.name("creditCardFeePercentageMin")
    intAdapter.toJson(writer, value_.creditCardFeePercentageMin)
    writer.name("creditCardFeePercentageMax")
    intAdapter.toJson(writer, value_.creditCardFeePercentageMax)
    writer.name("minimumSuggestedTipCents")
    intAdapter.toJson(writer, value_.minimumSuggestedTipCents)
    writer.name("centerLat")
    nullableDoubleAdapter.toJson(writer, value_.centerLat)
    writer.name("centerLng")
    nullableDoubleAdapter.toJson(writer, value_.centerLng)
    writer.name("appImageUrl")
    stringAdapter.toJson(writer, value_.appImageUrl)
    writer.endObject()
  }
}
