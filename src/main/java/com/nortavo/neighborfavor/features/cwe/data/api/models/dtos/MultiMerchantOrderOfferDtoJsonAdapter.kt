/*
 * Converts a multi-merchant order offer JSON object to and from MultiMerchantOrderOfferDto with
 * Moshi. Reading matches each key to its index in the options table, decodes the value with the
 * adapter for its type, and records in a bit mask which of the three optional fields appeared.
 * After the object ends, that mask picks either the plain constructor or a default-argument
 * constructor found by reflection and cached in constructorRef. Writing emits every property under
 * the same JSON names, in the options order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class MultiMerchantOrderOfferDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiMerchantOrderOfferDto>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * use those positions, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "image_url",
      "offer_expires_at", "offer_started_at", "collection_id", "background_color",
      "background_color_dark", "font_color", "font_color_dark", "timer_config", "cta",
      "show_mmo_takeover")

  /**
   * One String adapter is shared by all seven string properties, and the Int and Boolean adapters
   * use primitive classes.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "offerExpiresAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "collectionId")

  /**
   * These two adapters may return null, and fromJson stores that null instead of throwing as it
   * does for the other fields.
   */
  private val nullableMmoTimerConfigDtoAdapter: JsonAdapter<MmoTimerConfigDto?> =
      moshi.adapter(MmoTimerConfigDto::class.java, emptySet(), "timerConfig")

  private val nullableMmoCtaDtoAdapter: JsonAdapter<MmoCtaDto?> =
      moshi.adapter(MmoCtaDto::class.java, emptySet(), "cta")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showMmoTakeover")

  @Volatile
  private var constructorRef: Constructor<MultiMerchantOrderOfferDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MultiMerchantOrderOfferDto").append(')')
    }

  /**
   * Fields start null so an absent key can be told apart from a present one. A JSON null for a
   * non-null field throws unexpectedNull at once, while a required key that never appears throws
   * missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): MultiMerchantOrderOfferDto {
    var title: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var offerExpiresAt: Instant? = null
    var offerStartedAt: Instant? = null
    var collectionId: Int? = null
    var backgroundColor: String? = null
    var backgroundColorDark: String? = null
    var fontColor: String? = null
    var fontColorDark: String? = null
    var timerConfig: MmoTimerConfigDto? = null
    var cta: MmoCtaDto? = null
    // This is only a placeholder. When the key is absent, bit 0x1000 stays set and the
    // constructor's own default replaces this value.
    var showMmoTakeover: Boolean? = false
    // -1 sets every bit. Bits 10, 11 and 12 match the parameter positions of timerConfig, cta and
    // showMmoTakeover, and each bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its mask bit stays cleared.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("body", "body", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
        3 -> offerExpiresAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offerExpiresAt", "offer_expires_at", reader)
        4 -> offerStartedAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offerStartedAt", "offer_started_at", reader)
        5 -> collectionId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectionId", "collection_id", reader)
        6 -> backgroundColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColor", "background_color", reader)
        7 -> backgroundColorDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColorDark", "background_color_dark", reader)
        8 -> fontColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fontColor", "font_color", reader)
        9 -> fontColorDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fontColorDark", "font_color_dark", reader)
        10 -> {
          // $mask = $mask and 0x400.inv()
          timerConfig = nullableMmoTimerConfigDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // constructor default.
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // $mask = $mask and 0x800.inv()
          cta = nullableMmoCtaDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          showMmoTakeover = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showMmoTakeover", "show_mmo_takeover", reader)
          // $mask = $mask and 0x1000.inv()
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The value is skipped as well, which leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe3ff is -1 with 0x400, 0x800 and 0x1000 cleared, so it matches only when all three
    // optional keys were read. For example, if cta is absent, bit 0x800 stays set, the test fails
    // and the else branch runs.
    if (mask0 == 0xffffe3ff.toInt()) {
      // All defaulted properties were present, so the primary constructor can be used
      return MultiMerchantOrderOfferDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        offerExpiresAt = offerExpiresAt ?: throw Util.missingProperty("offerExpiresAt",
            "offer_expires_at", reader),
        offerStartedAt = offerStartedAt ?: throw Util.missingProperty("offerStartedAt",
            "offer_started_at", reader),
        collectionId = collectionId ?: throw Util.missingProperty("collectionId",
            "collection_id", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "background_color", reader),
        backgroundColorDark = backgroundColorDark ?: throw
            Util.missingProperty("backgroundColorDark", "background_color_dark", reader),
        fontColor = fontColor ?: throw Util.missingProperty("fontColor", "font_color", reader),
        fontColorDark = fontColorDark ?: throw Util.missingProperty("fontColorDark",
            "font_color_dark", reader),
        timerConfig = timerConfig,
        cta = cta,
        showMmoTakeover = showMmoTakeover!!
      )
    } else {
      // The required fields are checked on this branch too, so a missing one fails the same way on
      // either path.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MultiMerchantOrderOfferDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Instant::class.java, Instant::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, MmoTimerConfigDto::class.java,
              MmoCtaDto::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing mask tells the constructor which parameters to replace with their defaults,
      // and null fills the marker parameter. Values passed in masked slots, such as the
      // placeholder false for showMmoTakeover, are ignored.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader)
          ,
          body ?: throw Util.missingProperty("body", "body", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
          offerExpiresAt ?: throw Util.missingProperty("offerExpiresAt", "offer_expires_at",
              reader),
          offerStartedAt ?: throw Util.missingProperty("offerStartedAt", "offer_started_at",
              reader),
          collectionId ?: throw Util.missingProperty("collectionId", "collection_id", reader),
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color",
              reader),
          backgroundColorDark ?: throw Util.missingProperty("backgroundColorDark",
              "background_color_dark", reader),
          fontColor ?: throw Util.missingProperty("fontColor", "font_color", reader),
          fontColorDark ?: throw Util.missingProperty("fontColorDark", "font_color_dark", reader),
          timerConfig,
          cta,
          showMmoTakeover,
          mask0,
          null
      )
    }
  }

  /**
   * The JSON names match those that fromJson reads, and exactly one name is written per property.
   */
  override fun toJson(writer: JsonWriter, value_: MultiMerchantOrderOfferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("offer_expires_at")
    instantAdapter.toJson(writer, value_.offerExpiresAt)
    writer.name("offer_started_at")
    instantAdapter.toJson(writer, value_.offerStartedAt)
    writer.name("collection_id")
    intAdapter.toJson(writer, value_.collectionId)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("background_color_dark")
    stringAdapter.toJson(writer, value_.backgroundColorDark)
    writer.name("font_color")
    stringAdapter.toJson(writer, value_.fontColor)
    writer.name("font_color_dark")
    stringAdapter.toJson(writer, value_.fontColorDark)
    writer.name("timer_config")
    // timerConfig and cta go through the nullable adapters, so a null property does not throw
    // here.
    nullableMmoTimerConfigDtoAdapter.toJson(writer, value_.timerConfig)
    writer.name("cta")
    nullableMmoCtaDtoAdapter.toJson(writer, value_.cta)
    writer.name("show_mmo_takeover")
    booleanAdapter.toJson(writer, value_.showMmoTakeover)
    writer.endObject()
  }
}
