/*
 * Converts PromoPickerConfigFFResponse to and from JSON. fromJson matches keys against the options
 * table, reads values through the list and boolean adapters, and tracks which properties appeared
 * in a bitmask. If both appeared it calls the primary constructor; otherwise it calls a
 * defaults-aware constructor that is found by reflection and cached.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoPickerConfigFFResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<PromoPickerConfigFFResponse>() {
  /**
   * The order sets what selectName returns: 0 for hidden_alerts and 1 for is_enabled, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hidden_alerts", "is_enabled")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
        String::class.java), emptySet(), "hiddenAlerts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isEnabled")

  /**
   * Stays null until an object missing a key is parsed; later parses reuse the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromoPickerConfigFFResponse>? = null

  override fun toString(): String {
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("PromoPickerConfigFFResponse").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PromoPickerConfigFFResponse {
    var hiddenAlerts: List<String>? = null
    var isEnabled: Boolean? = false
    // Each cleared bit marks a property read from JSON; set bits use the constructor default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown keys and their values are skipped, so extra JSON fields do not fail
                // parsing.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // An explicit JSON null here throws instead of falling back to the default.
                hiddenAlerts = this@PromoPickerConfigFFResponseJsonAdapter.listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hiddenAlerts", "hidden_alerts", reader)
                mask0 = mask0 and 1.inv()
            }
            1 -> {
              isEnabled = this@PromoPickerConfigFFResponseJsonAdapter.booleanAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("isEnabled", "is_enabled", reader)
                mask0 = mask0 and 2.inv()
            }
        }
    }
    reader.endObject()
    // -1 and not 1 is -2, and -2 and not 2 is -4, so both properties were read and no defaults are
    // needed.
    return if (mask0 == -4) {
      PromoPickerConfigFFResponse(hiddenAlerts!!, isEnabled!!)
    } else {
      // This constructor takes the values, the mask and a marker, and it defaults each property
      // whose bit is set; for example, mask -3 defaults only hiddenAlerts.
      val localConstructor: Constructor<PromoPickerConfigFFResponse> =
          this@PromoPickerConfigFFResponseJsonAdapter.constructorRef ?:
              PromoPickerConfigFFResponse::class.java.getDeclaredConstructor(List::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this@PromoPickerConfigFFResponseJsonAdapter.constructorRef = it
              }
      localConstructor.newInstance(hiddenAlerts, isEnabled, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromoPickerConfigFFResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when they hold their default values.
    writer.beginObject()
    writer.name("hidden_alerts")
    this.listOfStringAdapter.toJson(writer, value_.hiddenAlerts)
    writer.name("is_enabled")
    this.booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
