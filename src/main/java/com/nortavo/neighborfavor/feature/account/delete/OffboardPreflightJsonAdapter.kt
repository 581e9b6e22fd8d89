/*
 * Converts an OffboardPreflight to and from a JSON object with the keys token, expiration and
 * questions, all required. fromJson reads the object once, matches each key against the options
 * table and keeps the last value seen for a repeated key. It builds the result only after
 * endObject, so an absent key is reported once the whole object is consumed. toJson writes the
 * three keys in a fixed order, sharing one string adapter for both string fields.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OffboardPreflightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffboardPreflight>() {
    /**
     * The index of each name here is what the when branches in fromJson match: 0 token, 1
     * expiration, 2 questions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expiration",
            "questions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    /**
     * The list adapter is resolved from Moshi, so each element is read with whatever adapter Moshi
     * has for Question.
     */
    private val listOfQuestionAdapter: JsonAdapter<List<Question>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(), "questions")

    /**
     * Capacity 39 is the exact length: a 21-character prefix, 17 for the type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OffboardPreflight").append(')') }

    public override fun fromJson(reader: JsonReader): OffboardPreflight {
        var token: String? = null
        var expiration: String? = null
        var questions: List<Question>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key only fails when
                // the object is built.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> expiration = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expiration", "expiration", reader)
                2 -> questions = listOfQuestionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("questions", "questions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OffboardPreflight(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            expiration = expiration ?: throw Util.missingProperty("expiration", "expiration",
                    reader),
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OffboardPreflight?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("questions")
        listOfQuestionAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
