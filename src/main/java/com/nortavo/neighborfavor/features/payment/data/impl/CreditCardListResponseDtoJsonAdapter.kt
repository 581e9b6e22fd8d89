/*
 * Parses and writes CreditCardListResponseDto as an object whose only recognised key is "cards".
 * The array is handed to a List<CreditCardDto> adapter that Moshi builds from the parameterized
 * type, and that adapter decodes each element with whatever adapter Moshi supplies for
 * CreditCardDto.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditCardListResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardListResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose.
   */
  private val listOfCreditCardDtoAdapter: JsonAdapter<List<CreditCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditCardDto::class.java),
      emptySet(), "cards")

  /**
   * 47 = 21 for "GeneratedJsonAdapter(" + 25 for "CreditCardListResponseDto" + 1 for ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreditCardListResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): CreditCardListResponseDto {
    var cards: List<CreditCardDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cards = listOfCreditCardDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
            "cards", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "cards" key fails here through missingProperty, while "cards": null already failed
    // through unexpectedNull. An empty array gives an empty list, and a repeated key keeps the
    // last list.
    return CreditCardListResponseDto(
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditCardListResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    listOfCreditCardDtoAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
