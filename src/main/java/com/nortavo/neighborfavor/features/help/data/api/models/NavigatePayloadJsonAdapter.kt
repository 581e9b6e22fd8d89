/*
 * Converts NavigatePayload to and from a JSON object, handing each value to a per-type adapter
 * taken from Moshi at construction. fromJson accepts keys in any order and collects them into
 * locals, then requires page and favor_id. toJson writes all five keys in one fixed order.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NavigatePayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigatePayload>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "favor_id", "chat_type",
      "help_topic_reason", "items")

  private val pageAdapter: JsonAdapter<Page> = moshi.adapter(Page::class.java, emptySet(), "page")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "favorId")

  private val nullableChatTypeAdapter: JsonAdapter<ChatType?> =
      moshi.adapter(ChatType::class.java, emptySet(), "chatType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "helpTopicReason")

  /**
   * The parameterized type keeps the element type HelpOrderItems, which List::class.java alone
   * would not carry.
   */
  private val nullableListOfHelpOrderItemsAdapter: JsonAdapter<List<SupportChatRequest.HelpOrderItems>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportChatRequest.HelpOrderItems::class.java),
      emptySet(), "items")

  /**
   * 37 is the exact length of the result: 21 characters for the prefix through its opening
   * parenthesis, 15 for NavigatePayload and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NavigatePayload").append(')')
  }

  override fun fromJson(reader: JsonReader): NavigatePayload {
    var page: Page? = null
    var favorId: String? = null
    var chatType: ChatType? = null
    var helpTopicReason: String? = null
    var items: List<SupportChatRequest.HelpOrderItems>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for page or favor_id throws at once, naming both the Kotlin
        // property and the JSON key.
        0 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        1 -> favorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorId",
            "favor_id", reader)
        // For the nullable fields, an explicit null and an absent key both end as null, and a
        // repeated key keeps its last value.
        2 -> chatType = nullableChatTypeAdapter.fromJson(reader)
        3 -> helpTopicReason = nullableStringAdapter.fromJson(reader)
        4 -> items = nullableListOfHelpOrderItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects or arrays included, leaves the reader at the
          // next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys fail here: for example {"page":"chat"} with no favor_id throws
    // missingProperty for favorId.
    return NavigatePayload(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader),
        chatType = chatType,
        helpTopicReason = helpTopicReason,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: NavigatePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.name("favor_id")
    stringAdapter.toJson(writer, value_.favorId)
    writer.name("chat_type")
    nullableChatTypeAdapter.toJson(writer, value_.chatType)
    writer.name("help_topic_reason")
    nullableStringAdapter.toJson(writer, value_.helpTopicReason)
    writer.name("items")
    nullableListOfHelpOrderItemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
