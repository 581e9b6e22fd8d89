/*
 * Reads and writes GoogleUserJson as a JSON object, one field at a time. fromJson matches each
 * name to an index in options, keeps parsed values in locals, and records in a bit mask which
 * defaulted fields it saw. It then calls the plain constructor, or the reflective defaults
 * constructor if any of those fields was absent, and caches that constructor. toJson writes all
 * ten names in declaration order, reusing the two delegate adapters built from the Moshi instance.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GoogleUserJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleUserJson>() {
  /**
   * The order of names here fixes the index that selectName returns, so the when branches in
   * fromJson must follow the same order. A name not in this list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "external_user_id",
      "email", "phone", "sso_token", "token", "first", "last", "action", "customer_id")

  /**
   * Delegate for the non-null String fields; fromJson turns a JSON null read through it into
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "provider")

  /**
   * Used only for phone, so a JSON null there is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  /**
   * Found by reflection on the first read that lacks an optional field, then reused. Volatile so
   * other threads see the stored reference; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GoogleUserJson>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoogleUserJson").append(')')
    }

  override fun fromJson(reader: JsonReader): GoogleUserJson? {
    var provider: String? = null
    var externalUserId: String? = ""
    var email: String? = ""
    var phone: String? = ""
    var ssoToken: String? = ""
    var favorToken: String? = ""
    var first: String? = ""
    var last: String? = ""
    var action: String? = null
    var customerId: String? = ""
    // Starts with every bit set. Bit n stands for constructor parameter n, and each optional field
    // that is read clears its bit. Provider (bit 0) and action (bit 8) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> {
          externalUserId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("externalUserId", "external_user_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null is accepted and replaces the empty-string default, so phone ends up
          // null.
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ssoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssoToken",
              "sso_token", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          favorToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorToken",
              "token", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        9 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customer_id", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all eight optional fields were read, because clearing bits 1 to 7 and bit 9
    // from -1 gives 0xfffffd01. No default is needed then, so the plain constructor is called.
    if (mask0 == 0xfffffd01.toInt()) {
      return GoogleUserJson(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        externalUserId = externalUserId!!,
        email = email!!,
        phone = phone,
        ssoToken = ssoToken!!,
        favorToken = favorToken!!,
        first = first!!,
        last = last!!,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        customerId = customerId!!
      )
    } else {
      // For example, JSON without email leaves bit 2 set, so mask0 is 0xfffffd05. The defaults
      // constructor, given this mask and the marker, then fills in the empty string for email.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoogleUserJson> = this.constructorRef ?:
          GoogleUserJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Provider and action are checked on this path as well, so a missing one throws
      // missingProperty whichever branch runs.
      return localConstructor.newInstance(
          provider ?: throw Util.missingProperty("provider", "provider", reader),
          externalUserId,
          email,
          phone,
          ssoToken,
          favorToken,
          first,
          last,
          action ?: throw Util.missingProperty("action", "action", reader),
          customerId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GoogleUserJson?) {
    // Writing null is refused here; to allow it, wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("external_user_id")
    stringAdapter.toJson(writer, value.externalUserId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("sso_token")
    stringAdapter.toJson(writer, value.ssoToken)
    writer.name("token")
    stringAdapter.toJson(writer, value.favorToken)
    writer.name("first")
    stringAdapter.toJson(writer, value.first)
    writer.name("last")
    stringAdapter.toJson(writer, value.last)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value.customerId)
    writer.endObject()
  }
}
