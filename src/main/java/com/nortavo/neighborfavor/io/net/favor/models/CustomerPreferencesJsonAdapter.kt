/*
 * Converts CustomerPreferences to and from a JSON object with nine snake_case keys, reading and
 * writing every field through one of three shared nullable adapters for Boolean, Int and String.
 * fromJson fills local variables and keeps a bitmask of which keys appeared. It then builds the
 * object with the nine-argument constructor when all keys were present. Otherwise it uses a
 * constructor found by reflection that takes the mask and gives absent parameters their defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerPreferencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerPreferences>() {
  /**
   * Key order fixes the index that selectName returns, and that index picks both the branch and
   * the mask bit below, so inserting a key here shifts every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consent_marketing_comms",
      "assign_doubles", "assign_alcohol", "assign_spanish", "shift_reminder_enable",
      "shift_reminder_time_interval", "in_app_chat_language", "batching", "shop_and_deliver")

  /**
   * One adapter serves all seven Boolean fields; the name argument does not affect which keys it
   * reads.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentMarketingComms")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "shiftReminderTimeInterval")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "inAppChatLanguage")

  @Volatile
  private var constructorRef: Constructor<CustomerPreferences>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CustomerPreferences").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerPreferences {
    var consentMarketingComms1: Boolean? = null
    var assignDoubles1: Boolean? = null
    var assignAlcohol1: Boolean? = null
    var assignSpanish1: Boolean? = null
    var shiftReminderEnable1: Boolean? = null
    var shiftReminderTimeInterval1: Int? = null
    var inAppChatLanguage1: String? = null
    var batching1: Boolean? = null
    var shopAndDeliver1: Boolean? = null
    // All 32 bits start set, and each key found clears bit i for option index i, so a set bit
    // below bit 9 marks an absent parameter. A key present with JSON null still clears its bit, so
    // null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consentMarketingComms1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          assignDoubles1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          assignAlcohol1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          assignSpanish1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shiftReminderEnable1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          shiftReminderTimeInterval1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          inAppChatLanguage1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          batching1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          shopAndDeliver1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra keys do not make parsing
          // fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 through 8 are all cleared, meaning all nine keys appeared. Example: a
    // body with only batching leaves mask0 at 0xffffff7f, so the reflective path runs and every
    // parameter except batching takes its default.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters
      CustomerPreferences(
        consentMarketingComms = consentMarketingComms1,
        assignDoubles = assignDoubles1,
        assignAlcohol = assignAlcohol1,
        assignSpanish = assignSpanish1,
        shiftReminderEnable = shiftReminderEnable1,
        shiftReminderTimeInterval = shiftReminderTimeInterval1,
        inAppChatLanguage = inAppChatLanguage1,
        batching = batching1,
        shopAndDeliver = shopAndDeliver1
      )
    } else {
      // Reflective access
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomerPreferences> = this.constructorRef ?:
          CustomerPreferences::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which only sets this constructor's signature
      // apart.
      localConstructor.newInstance(
          consentMarketingComms1,
          assignDoubles1,
          assignAlcohol1,
          assignSpanish1,
          shiftReminderEnable1,
          shiftReminderTimeInterval1,
          inAppChatLanguage1,
          batching1,
          shopAndDeliver1,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written even for null fields; whether a null one shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("consent_marketing_comms")
    nullableBooleanAdapter.toJson(writer, value_.consentMarketingComms)
    writer.name("assign_doubles")
    nullableBooleanAdapter.toJson(writer, value_.assignDoubles)
    writer.name("assign_alcohol")
    nullableBooleanAdapter.toJson(writer, value_.assignAlcohol)
    writer.name("assign_spanish")
    nullableBooleanAdapter.toJson(writer, value_.assignSpanish)
    writer.name("shift_reminder_enable")
    nullableBooleanAdapter.toJson(writer, value_.shiftReminderEnable)
    writer.name("shift_reminder_time_interval")
    nullableIntAdapter.toJson(writer, value_.shiftReminderTimeInterval)
    writer.name("in_app_chat_language")
    nullableStringAdapter.toJson(writer, value_.inAppChatLanguage)
    writer.name("batching")
    nullableBooleanAdapter.toJson(writer, value_.batching)
    writer.name("shop_and_deliver")
    nullableBooleanAdapter.toJson(writer, value_.shopAndDeliver)
    writer.endObject()
  }
}
