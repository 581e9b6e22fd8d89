/*
 * Reads and writes LocationResponse as a JSON object whose keys are snake_case, using one nested
 * Moshi adapter per value type. The adapters are built once in the constructor from the supplied
 * Moshi instance and shared by both directions. fromJson matches each key against a fixed options
 * table by index, keeps each value in a local, and builds the response only after the whole object
 * is read. toJson writes all 25 keys back in that same table order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(names = ["RedundantVisibilityModifier", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN"])
public class LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the branches in fromJson
   * match on those indexes. Inserting or reordering a name here without renumbering those branches
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "legacy_id", "retailer_id",
      "legacy_retailer_id", "name", "archived", "market_id", "latitude", "longitude", "address",
      "image_path", "has_expanded_menu", "icon_display", "status", "partnered", "image_display",
      "image_host", "distance", "open", "currently_in_hours", "neighborhood_ids", "normalized_name",
      "county_id", "alcohol_orderable_status", "local")

  /**
   * One String adapter serves every required text key. The third argument is only a field name, so
   * sharing the adapter across keys is harmless.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "legacyId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "archived")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val addressAdapter: JsonAdapter<LocationResponse.Address> =
      moshi.adapter(LocationResponse.Address::class.java, emptySet(), "address")

  /**
   * Requested for the same String class as stringAdapter, but used only for keys whose JSON null
   * is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imagePath")

  private val currentlyInHoursAdapter: JsonAdapter<LocationResponse.CurrentlyInHours> =
      moshi.adapter(LocationResponse.CurrentlyInHours::class.java, emptySet(), "currentlyInHours")

  /**
   * Builds the parameterized type List<Integer> at runtime, so Moshi can find an adapter that
   * reads a JSON array of numbers.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "neighborhoodIds")

  /**
   * Uses the boxed Integer type, so a JSON null for county_id is read as null and does not fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countyId")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocationResponse").append(')') }

  /**
   * Each key is stored in a nullable local, so that when the object ends a null local means the
   * key never appeared. A repeated key overwrites its earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): LocationResponse {
    var id: String? = null
    var legacyId: Int? = null
    var retailerId: String? = null
    var legacyRetailerId: Int? = null
    var name: String? = null
    var archived: Boolean? = null
    var marketId: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var address: LocationResponse.Address? = null
    var imagePath: String? = null
    var hasExpandedMenu: Boolean? = null
    var icon_display: String? = null
    var status: String? = null
    var partnered: Boolean? = null
    var image_display: String? = null
    var image_host: String? = null
    var distance: Double? = null
    var open: Boolean? = null
    var currentlyInHours: LocationResponse.CurrentlyInHours? = null
    var neighborhoodIds: List<Int>? = null
    var normalizedName: String? = null
    var countyId: Int? = null
    var alcoholOrderableStatus: String? = null
    var local: Boolean? = null
    // beginObject fails if the current token is not an object, so arrays and primitives are
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        // The elvis throw separates an explicit JSON null, which fails at once through
        // unexpectedNull, from a missing key, which is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> legacyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legacyId",
            "legacy_id", reader)
        2 -> retailerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerId",
            "retailer_id", reader)
        3 -> legacyRetailerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "legacyRetailerId", "legacy_retailer_id", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> archived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archived",
            "archived", reader)
        6 -> marketId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketId",
            "market_id", reader)
        7 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        8 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        9 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        // An optional key has no null check: an explicit null and a missing key both leave
        // imagePath null.
        10 -> imagePath = nullableStringAdapter.fromJson(reader)
        11 -> hasExpandedMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasExpandedMenu", "has_expanded_menu", reader)
        12 -> icon_display = nullableStringAdapter.fromJson(reader)
        13 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        14 -> partnered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnered",
            "partnered", reader)
        15 -> image_display = nullableStringAdapter.fromJson(reader)
        16 -> image_host = nullableStringAdapter.fromJson(reader)
        17 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        // The error messages name this property "open_", while the JSON key and the constructor
        // argument are both "open".
        18 -> open = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
            reader)
        19 -> currentlyInHours = currentlyInHoursAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentlyInHours", "currently_in_hours", reader)
        20 -> neighborhoodIds = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neighborhoodIds", "neighborhood_ids", reader)
        21 -> normalizedName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("normalizedName", "normalized_name", reader)
        // countyId is optional just like the nullable strings, so both null and absence give null.
        22 -> countyId = nullableIntAdapter.fromJson(reader)
        23 -> alcoholOrderableStatus = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alcoholOrderableStatus", "alcohol_orderable_status", reader)
        24 -> local = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the next hasNext or selectName call
          // would read this key's value instead of the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a parent adapter can go on reading right after this object.
    reader.endObject()
    // Required keys are checked in the order the arguments are listed. Only the first missing one
    // is reported, because missingProperty throws. For example, JSON lacking both "id" and "name"
    // fails naming "id".
    return LocationResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        legacyId = legacyId ?: throw Util.missingProperty("legacyId", "legacy_id", reader),
        retailerId = retailerId ?: throw Util.missingProperty("retailerId", "retailer_id", reader),
        legacyRetailerId = legacyRetailerId ?: throw Util.missingProperty("legacyRetailerId",
            "legacy_retailer_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        archived = archived ?: throw Util.missingProperty("archived", "archived", reader),
        marketId = marketId ?: throw Util.missingProperty("marketId", "market_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        imagePath = imagePath,
        hasExpandedMenu = hasExpandedMenu ?: throw Util.missingProperty("hasExpandedMenu",
            "has_expanded_menu", reader),
        iconDisplay = icon_display,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        partnered = partnered ?: throw Util.missingProperty("partnered", "partnered", reader),
        imageDisplay = image_display,
        imageHost = image_host,
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        open = open ?: throw Util.missingProperty("open_", "open", reader),
        currentlyInHours = currentlyInHours ?: throw Util.missingProperty("currentlyInHours",
            "currently_in_hours", reader),
        neighborhoodIds = neighborhoodIds ?: throw Util.missingProperty("neighborhoodIds",
            "neighborhood_ids", reader),
        normalizedName = normalizedName ?: throw Util.missingProperty("normalizedName",
            "normalized_name", reader),
        countyId = countyId,
        alcoholOrderableStatus = alcoholOrderableStatus ?: throw
            Util.missingProperty("alcoholOrderableStatus", "alcohol_orderable_status", reader),
        local = local ?: throw Util.missingProperty("local", "local", reader)
    )
  }

  /**
   * A null value is refused, not written as JSON null. Callers that need nulls must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, with names and nested adapters matching the read side, so output
    // from toJson can be read back by fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("legacy_id")
    intAdapter.toJson(writer, value_.legacyId)
    writer.name("retailer_id")
    stringAdapter.toJson(writer, value_.retailerId)
    writer.name("legacy_retailer_id")
    intAdapter.toJson(writer, value_.legacyRetailerId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("archived")
    booleanAdapter.toJson(writer, value_.archived)
    writer.name("market_id")
    intAdapter.toJson(writer, value_.marketId)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("image_path")
    // For a null imagePath this writes a null value. Whether the "image_path" key then appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.name("has_expanded_menu")
    booleanAdapter.toJson(writer, value_.hasExpandedMenu)
    writer.name("icon_display")
    nullableStringAdapter.toJson(writer, value_.iconDisplay)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("partnered")
    booleanAdapter.toJson(writer, value_.partnered)
    writer.name("image_display")
    nullableStringAdapter.toJson(writer, value_.imageDisplay)
    writer.name("image_host")
    nullableStringAdapter.toJson(writer, value_.imageHost)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("open")
    booleanAdapter.toJson(writer, value_.open)
    writer.name("currently_in_hours")
    currentlyInHoursAdapter.toJson(writer, value_.currentlyInHours)
    writer.name("neighborhood_ids")
    listOfIntAdapter.toJson(writer, value_.neighborhoodIds)
    writer.name("normalized_name")
    stringAdapter.toJson(writer, value_.normalizedName)
    writer.name("county_id")
    // Same rule as the nullable strings: a null countyId is written as null and may be dropped
    // together with its key.
    nullableIntAdapter.toJson(writer, value_.countyId)
    writer.name("alcohol_orderable_status")
    stringAdapter.toJson(writer, value_.alcoholOrderableStatus)
    writer.name("local")
    booleanAdapter.toJson(writer, value_.local)
    // Closes the object opened at the start. An exception thrown by a nested adapter before this
    // point leaves the writer with the object still open.
    writer.endObject()
  }
}
