/*
 * Converts MenuManifestResponse to and from JSON with Moshi. fromJson reads keys in any order and
 * hands each value to a typed delegate adapter. It also tracks, in a bit mask, which of the
 * defaulted fields appeared. When all of them appeared it calls the constructor directly;
 * otherwise it calls Kotlin's defaults constructor by reflection so that absent fields take their
 * defaults. toJson writes every field back under its JSON name.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.features.menu.data.api.models.dto.MenuPromotionListDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MenuManifestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuManifestResponse>() {
  /**
   * Indices here are the selectName results matched in fromJson, so this order must stay in step
   * with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("menu_url", "promotion_lists",
      "promotions", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "menuUrl")

  private val listOfMenuPromotionListDtoAdapter:
      JsonAdapter<List<MenuPromotionListDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuPromotionListDto::class.java),
      emptySet(), "promotionLists")

  private val listOfMenuPromotionResponseAdapter:
      JsonAdapter<List<MenuPromotionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuPromotionResponse::class.java), emptySet(), "promotions")

  private val mapOfStringFeatureDetailResponseAdapter:
      JsonAdapter<Map<String, FeatureDetailResponse>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      FeatureDetailResponse::class.java), emptySet(), "features")

  @Volatile
  private var constructorRef: Constructor<MenuManifestResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuManifestResponse").append(')') }

  override fun fromJson(reader: JsonReader): MenuManifestResponse {
    var menuUrl: String? = null
    var promotionLists: List<MenuPromotionListDto>? = null
    var promotions: List<MenuPromotionResponse>? = null
    var features: Map<String, FeatureDetailResponse>? = null
    // All bits start set, and bits 1, 2 and 3 are cleared as promotion_lists, promotions and
    // features are read. A bit still set tells the defaults constructor to use that parameter's
    // default. Bit 0, for menuUrl, is never cleared.
    var constructorProcessedMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws JsonDataException rather than being stored; a repeated key
        // overwrites the earlier value.
        0 -> menuUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuUrl",
            "menu_url", reader)
        1 -> {
          promotionLists = listOfMenuPromotionListDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("promotionLists", "promotion_lists", reader)
          constructorProcessedMask = constructorProcessedMask and 0xfffffffd.toInt()
        }
        2 -> {
          promotions = listOfMenuPromotionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("promotions", "promotions", reader)
          constructorProcessedMask = constructorProcessedMask and 0xfffffffb.toInt()
        }
        3 -> {
          features = mapOfStringFeatureDetailResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("features", "features", reader)
          constructorProcessedMask = constructorProcessedMask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 were all cleared, so every defaulted key was seen and the !!
    // casts cannot fail. Example: a body with only menu_url and features leaves the mask at
    // 0xfffffff7, which takes the reflective path.
    if (constructorProcessedMask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuManifestResponse(
          menuUrl = menuUrl ?: throw Util.missingProperty("menuUrl", "menu_url", reader),
          promotionLists = promotionLists!!,
          promotions = promotions!!,
          features = features!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MenuManifestResponse> = this.constructorRef ?:
          MenuManifestResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes null for absent fields along with the mask; the constructor puts emptyList or
      // emptyMap in place of each parameter whose bit is still set. A missing menu_url throws
      // before the call.
      return localConstructor.newInstance(
          menuUrl ?: throw Util.missingProperty("menuUrl", "menu_url", reader),
          promotionLists,
          promotions,
          features,
          constructorProcessedMask,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order; a null value throws, because this adapter does not
   * accept null on its own.
   */
  override fun toJson(writer: JsonWriter, value_: MenuManifestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu_url")
    stringAdapter.toJson(writer, value_.menuUrl)
    writer.name("promotion_lists")
    listOfMenuPromotionListDtoAdapter.toJson(writer, value_.promotionLists)
    writer.name("promotions")
    listOfMenuPromotionResponseAdapter.toJson(writer, value_.promotions)
    writer.name("features")
    mapOfStringFeatureDetailResponseAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
