/*
 * Converts between JSON objects and UserJson values with Moshi. fromJson matches each key against
 * options, hands each value to a per-type adapter, and rejects explicit nulls and absent keys for
 * the required fields. A bit mask records whether external_link_ids was seen. If it was, the
 * primary constructor is called directly. Otherwise the Kotlin synthetic defaults constructor is
 * looked up by reflection, cached in constructorRef, and called so that parameter takes its
 * default. toJson writes the same keys back in a fixed order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserJson>() {
  /**
   * selectName returns the position of the matched name, from 0 for favorToken to 13 for
   * preferences, and the when branches in fromJson rely on exactly this order. Most keys are
   * snake_case, but favorToken is camelCase and the key preferences fills customerPreferences.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favorToken",
      "email",
      "phone",
      "id",
      "forename",
      "surname",
      "phone_verified",
      "phone_unverified",
      "phone_verify_code",
      "phone_verify_expire_at",
      "external_link_ids",
      "created_at",
      "runner",
      "preferences")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "favorToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Element handling is delegated to whatever adapter the Moshi instance supplies for
   * ExternalLinkId.
   */
  private val listOfExternalLinkIdAdapter: JsonAdapter<List<ExternalLinkId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExternalLinkId::class.java),
      emptySet(), "externalLinkIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  /**
   * Because runner is declared as Any, Moshi's generic object handling decodes it into maps,
   * lists, strings, numbers or booleans rather than a typed model.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "runner")

  private val nullableCustomerPreferencesAdapter: JsonAdapter<CustomerPreferences?> =
      moshi.adapter(CustomerPreferences::class.java, emptySet(), "customerPreferences")

  @Volatile
  private var constructorRef: Constructor<UserJson>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserJson").append(')')
    }

  override fun fromJson(reader: JsonReader): UserJson? {
    // Every field starts null so an absent key can be detected after the loop; if a key appears
    // twice, the later value overwrites the earlier one.
    var favorToken: String? = null
    var email: String? = null
    var phone: String? = null
    var id: String? = null
    var forename: String? = null
    var surname: String? = null
    var phoneVerified: String? = null
    var phoneUnverified: String? = null
    var phoneVerifyCode: String? = null
    var phoneVerifyExpireAt: String? = null
    var externalLinkIds: List<ExternalLinkId>? = null
    var createdAt: Long? = null
    var runner: Any? = null
    var customerPreferences: CustomerPreferences? = null
    // With all bits set, every defaulted parameter takes its default. Only bit 10, the position of
    // externalLinkIds in the constructor, is ever cleared, so the value stays -1 when
    // external_link_ids is absent and becomes 0xfffffbff once it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> favorToken = nullableStringAdapter.fromJson(reader)
        1 -> {
            email = stringAdapter.fromJson(reader)
            // An explicit JSON null for a required field throws unexpectedNull, naming both the
            // property and the JSON key. An absent key is caught after the loop by
            // missingProperty.
            if (email == null) {
                throw Util.unexpectedNull("email", "email", reader)
            }
        }
        2 -> {
            phone = stringAdapter.fromJson(reader)
            if (phone == null) {
                throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        3 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        4 -> { forename = stringAdapter.fromJson(reader)
            if (forename == null) {
                throw Util.unexpectedNull("forename", "forename", reader)
            }

        }
        5 -> {
            surname = stringAdapter.fromJson(reader)
            if (surname == null) {
                throw Util.unexpectedNull("surname", "surname", reader)
            }
        }
        6 -> {
            phoneVerified = stringAdapter.fromJson(reader)
            if (phoneVerified == null) {
                throw Util.unexpectedNull("phoneVerified", "phone_verified", reader)
            }
        }
        // Nullable fields like this one accept explicit null and are not tracked in mask0; if the
        // key is absent they stay null and null is passed to the constructor.
        7 -> phoneUnverified = nullableStringAdapter.fromJson(reader)
        8 -> {
            phoneVerifyCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            phoneVerifyExpireAt = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
            externalLinkIds = listOfExternalLinkIdAdapter.fromJson(reader)
            if (externalLinkIds == null) {
                throw Util.unexpectedNull("externalLinkIds", "external_link_ids", reader)
            }
            // Clears bit 10 only after the null check above, recording that the constructor must
            // use this list instead of its default.
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            createdAt = longAdapter.fromJson(reader)
            if (createdAt == null) {
                throw Util.unexpectedNull("createdAt", "created_at", reader)
            }
        }
        12 -> {
            runner = nullableAnyAdapter.fromJson(reader)
        }
        13 -> {
            customerPreferences = nullableCustomerPreferencesAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This holds only when external_link_ids was present; a payload without that key keeps -1 and
    // takes the reflective branch. Both branches repeat the missing-property checks, so an absent
    // required field is rejected either way.
    if (mask0 == 0xfffffbff.toInt()) {
      // All parameters except the defaults aren't null, use the constructor we don't have to
      // fetch the default values.
       if (email == null) {
           throw Util.missingProperty("email", "email", reader)
       }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (forename == null) {
            throw Util.missingProperty("forename", "forename", reader)
        }
        if (surname == null) {
            throw Util.missingProperty("surname", "surname", reader)
        }
        if (phoneVerified == null) {
            throw Util.missingProperty("phoneVerified", "phone_verified", reader)
        }

        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }

        // externalLinkIds!! cannot fail here, because bit 10 is cleared only after the non-null
        // check in the external_link_ids branch.
        return UserJson(
          favorToken = favorToken,
          email = email,
          phone = phone,
          id = id,
          forename = forename,
          surname = surname,
          phoneVerified  = phoneVerified,
          phoneUnverified = phoneUnverified,
          phoneVerifyCode = phoneVerifyCode,
          phoneVerifyExpireAt = phoneVerifyExpireAt,
          externalLinkIds = externalLinkIds!!,
          createdAt = createdAt,
          runner = runner,
          customerPreferences = customerPreferences
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserJson> = this.constructorRef ?:
          UserJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Long::class.javaPrimitiveType, Any::class.java,
          CustomerPreferences::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // These checks run after the constructor lookup, so even a payload that is rejected can
      // trigger the first reflective lookup and fill constructorRef.
      if (email == null) {
          throw Util.missingProperty("email", "email", reader)
      }
      if (phone == null) {
          throw Util.missingProperty("phone", "phone", reader)
      }
      if (id == null) {
          throw Util.missingProperty("id", "id", reader)
      }
      if (forename == null) {
          throw Util.missingProperty("forename", "forename", reader)
      }
      if (surname == null) {
          throw Util.missingProperty("surname", "surname", reader)
      }
      if (phoneVerified == null) {
          throw Util.missingProperty("phoneVerified", "phone_verified", reader)
      }

      if (createdAt == null) {
          throw Util.missingProperty("createdAt", "created_at", reader)
      }
      // Arguments follow the constructor's parameter order. mask0 then tells it which parameters
      // take defaults, and the trailing null fills the marker parameter. Here externalLinkIds is
      // null, and its set bit makes the constructor substitute the default.
      return localConstructor.newInstance(
          favorToken, email, phone, id, forename, surname,
          phoneVerified, phoneUnverified, phoneVerifyCode, phoneVerifyExpireAt,
          externalLinkIds, createdAt, runner, customerPreferences,
          mask0, null
      )
    }
  }

  /**
   * Writes all fourteen keys with the same adapters fromJson uses. A null UserJson throws
   * NullPointerException, so callers who need null output must wrap this adapter with nullSafe().
   * Whether null nullable fields appear as JSON null depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorToken")
    nullableStringAdapter.toJson(writer, value_.favorToken)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("forename")
    stringAdapter.toJson(writer, value_.forename)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("phone_verified")
    stringAdapter.toJson(writer, value_.phoneVerified)
    writer.name("phone_unverified")
    nullableStringAdapter.toJson(writer, value_.phoneUnverified)
    writer.name("phone_verify_code")
    nullableStringAdapter.toJson(writer, value_.phoneVerifyCode)
    writer.name("phone_verify_expire_at")
    nullableStringAdapter.toJson(writer, value_.phoneVerifyExpireAt)
    writer.name("external_link_ids")
    listOfExternalLinkIdAdapter.toJson(writer, value_.externalLinkIds)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("runner")
    nullableAnyAdapter.toJson(writer, value_.runner)
    writer.name("preferences")
    nullableCustomerPreferencesAdapter.toJson(writer, value_.customerPreferences)
    writer.endObject()
  }
}
