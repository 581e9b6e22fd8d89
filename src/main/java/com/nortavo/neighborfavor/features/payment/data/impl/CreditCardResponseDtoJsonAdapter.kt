/*
 * Parses and writes CreditCardResponseDto as an object with the single key "card". The inner
 * object goes to whichever adapter Moshi returns for CreditCardDto, and every other key is
 * skipped.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card")

  private val creditCardDtoAdapter: JsonAdapter<CreditCardDto> =
      moshi.adapter(CreditCardDto::class.java, emptySet(), "card")

  /**
   * 43 = 21 for "GeneratedJsonAdapter(" + 21 for "CreditCardResponseDto" + 1 for ")".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreditCardResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): CreditCardResponseDto {
    var card: CreditCardDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> card = creditCardDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "card" key fails here after the object is closed, while "card": null failed
    // earlier through unexpectedNull. A repeated "card" keeps the last value.
    return CreditCardResponseDto(
        card = card ?: throw Util.missingProperty("card", "card", reader)
    )
  }

  /**
   * Writing a null wrapper throws, and the card is written through the same delegate that reads
   * it.
   */
  public override fun toJson(writer: JsonWriter, value_: CreditCardResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    creditCardDtoAdapter.toJson(writer, value_.card)
    writer.endObject()
  }
}
