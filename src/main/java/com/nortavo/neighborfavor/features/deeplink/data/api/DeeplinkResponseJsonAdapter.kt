/*
 * Converts the deeplink JSON object to and from a DeeplinkResponse using Moshi. fromJson reads
 * each known key through one of three shared adapters and records in a bitmask which keys
 * appeared. If every key was present it calls the primary constructor; otherwise it calls the
 * Kotlin synthetic defaults constructor, so absent keys take their declared defaults. That
 * constructor is looked up by reflection once and cached in constructorRef. toJson writes every
 * property back under the same key names, in the same order as options.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to obtain the string, boolean and long
 * adapters, and is not kept afterwards.
 */
internal class DeeplinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeeplinkResponse>() {
    /**
     * A key's position in this list is both the index selectName returns and the mask bit its
     * branch clears, so key 0 clears bit 0 and key 19 clears bit 19; reordering entries means
     * changing the when branches and the mask constants together. Several JSON keys differ from
     * the property names, for example '~referring_link' fills originalUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destination", "franchise_id",
            "category_id", "collection_id", "promo_code", "+is_first_session", "click_id",
            "pixel_id", "user_conversion_tracking_id", "body", "title", "headline",
            "secondary_destination", "+clicked_branch_link", "~referring_link", "organization_id",
            "cart", "local_guide_slug", "menu_landing_slug", "validUntil")

    /**
     * One adapter serves all seventeen string fields, and the name passed is just the first field
     * that uses it; it yields null for a JSON null, so every string field accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "destination")

    /**
     * Shared by isFirstSession and isBranchLink; a JSON null read through it is rejected in
     * fromJson because both values become primitive constructor arguments.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFirstSession")

    /**
     * Reads validUntil, the only long field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "validUntil")

    /**
     * Holds the synthetic constructor after the first parse that lacked a key; volatile makes the
     * cached reference visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<DeeplinkResponse>? = null

    /**
     * Capacity 38 is exactly the length of 'GeneratedJsonAdapter(' (21) plus 'DeeplinkResponse'
     * (16) plus ')'.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DeeplinkResponse").append(')') }

    override fun fromJson(reader: JsonReader): DeeplinkResponse {
        var destination: String? = null
        var franchiseId: String? = null
        var categoryId: String? = null
        var collectionId: String? = null
        var promoCode: String? = null
        // The false, false and 0L starting values of the three primitive fields are placeholders;
        // they matter only on the reflective path, where a set mask bit makes the constructor
        // ignore them and use the declared default.
        var isFirstSession: Boolean? = false
        var clickId: String? = null
        var pixelId: String? = null
        var userConversionTrackingId: String? = null
        var body: String? = null
        var title: String? = null
        var headline: String? = null
        var secondaryDestination: String? = null
        var isBranchLink: Boolean? = false
        var originalUrl: String? = null
        var organizationId: String? = null
        var cart: String? = null
        var localGuideSlug: String? = null
        var menuLandingSlug: String? = null
        var validUntil: Long? = 0L
        // All 32 bits start set and each key read clears its own bit. Only bits 0 to 19 match
        // keys, so bits 20 to 31 stay set. A key that appears twice clears the same bit again and
        // its later value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the current key against the prepared options and returns -1 for
            // any key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields in the payload are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    destination = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; an explicit JSON null still counts as present, so
                    // it replaces the constructor default with null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    franchiseId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    collectionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    promoCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isFirstSession = booleanAdapter.fromJson(reader)
                    // A JSON null here throws a JsonDataException naming both the property and the
                    // JSON key, instead of passing null into a non-null parameter.
                    if (isFirstSession == null) {
                        throw Util.unexpectedNull("isFirstSession",
                                "+is_first_session", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    clickId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pixelId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    userConversionTrackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    secondaryDestination = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    isBranchLink = booleanAdapter.fromJson(reader)
                    if (isBranchLink == null) {
                        throw Util.unexpectedNull("isBranchLink",
                                "+clicked_branch_link", reader)
                    }
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    originalUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    organizationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    cart = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    localGuideSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    menuLandingSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    validUntil = longAdapter.fromJson(reader)
                    if (validUntil == null) {
                        throw Util.unexpectedNull("validUntil", "validUntil", reader)
                    }
                    mask = mask and 0xfff7ffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 to 19 are all clear, that is, when every one of the
        // twenty keys was seen, so the !! calls below cannot fail. Example: a payload with only
        // destination and validUntil leaves the mask at 0xfff7fffe, takes the reflective branch,
        // and the other eighteen parameters get their defaults.
        if (mask == 0xfff00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeeplinkResponse(
                destination = destination,
                franchiseId = franchiseId,
                categoryId = categoryId,
                collectionId = collectionId,
                promoCode = promoCode,
                isFirstSession = isFirstSession!!,
                clickId = clickId,
                pixelId = pixelId,
                userConversionTrackingId = userConversionTrackingId,
                body = body,
                title = title,
                headline = headline,
                secondaryDestination = secondaryDestination,
                isBranchLink = isBranchLink!!,
                originalUrl = originalUrl,
                organizationId = organizationId,
                cart = cart,
                localGuideSlug = localGuideSlug,
                menuLandingSlug = menuLandingSlug,
                validUntil = validUntil!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeeplinkResponse> = this.constructorRef ?:
                DeeplinkResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declaration order, then the mask, whose set bits select
            // defaults, then null for the marker parameter that only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(
                destination,
                franchiseId,
                categoryId,
                collectionId,
                promoCode,
                isFirstSession,
                clickId,
                pixelId,
                userConversionTrackingId,
                body,
                title,
                headline,
                secondaryDestination,
                isBranchLink,
                originalUrl,
                organizationId,
                cart,
                localGuideSlug,
                menuLandingSlug,
                validUntil,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes all twenty keys in the options order and under the same names, so fromJson can read
     * back what toJson writes.
     */
    override fun toJson(writer: JsonWriter, `value_`: DeeplinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("franchise_id")
        nullableStringAdapter.toJson(writer, value_.franchiseId)
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("collection_id")
        nullableStringAdapter.toJson(writer, value_.collectionId)
        writer.name("promo_code")
        nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("+is_first_session")
        booleanAdapter.toJson(writer, value_.isFirstSession)
        writer.name("click_id")
        nullableStringAdapter.toJson(writer, value_.clickId)
        writer.name("pixel_id")
        nullableStringAdapter.toJson(writer, value_.pixelId)
        writer.name("user_conversion_tracking_id")
        nullableStringAdapter.toJson(writer, value_.userConversionTrackingId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("secondary_destination")
        nullableStringAdapter.toJson(writer, value_.secondaryDestination)
        writer.name("+clicked_branch_link")
        booleanAdapter.toJson(writer, value_.isBranchLink)
        writer.name("~referring_link")
        // originalUrl is written under '~referring_link', the same key fromJson reads it from.
        nullableStringAdapter.toJson(writer, value_.originalUrl)
        writer.name("organization_id")
        nullableStringAdapter.toJson(writer, value_.organizationId)
        writer.name("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.name("local_guide_slug")
        nullableStringAdapter.toJson(writer, value_.localGuideSlug)
        writer.name("menu_landing_slug")
        nullableStringAdapter.toJson(writer, value_.menuLandingSlug)
        writer.name("validUntil")
        longAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }
}
