/*
 * Converts FavorDto values to and from JSON objects with Moshi. Each snake_case key maps to one
 * constructor property, and each value goes through a delegate adapter held in a field. Reading
 * walks the object once and matches each key by its index in the options table. It stores each
 * value in a local, and for each of the six properties that have Kotlin defaults it clears that
 * property's bit in mask0. Unknown keys are skipped. After the object closes, FavorDto is built
 * either by a direct constructor call or through a cached reflective constructor that takes the
 * mask. Writing emits every property under its key, in the same order as the options table.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders.ScheduledOrderInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up from moshi when this adapter is constructed, so a nested
 * type that Moshi cannot adapt fails here rather than on the first read.
 */
class FavorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavorDto>() {
  /**
   * The position of a key in this list is the index that selectName returns and the branch number
   * used in fromJson. Here each index also equals the position of that property in the FavorDto
   * constructor, and that position is the mask bit a defaultable branch clears. Inserting or
   * reordering a key therefore shifts both the branch numbers and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "order_items",
      "merchant_id", "stage", "last_status", "ratings", "created_at", "customer",
      "delivery_address", "runner", "merchant", "receipt", "status_states", "checkout_content",
      "shift_vehicle_type", "polling_seconds", "order_list_action", "status_history",
      "estimated_delivery_time", "is_paid", "relative_completed_at", "relative_cancelled_at",
      "is_returned", "relative_returned_at", "identity_verification_id", "menu_version",
      "is_alcohol", "neighborhood_id", "is_punch_card_eligible", "delivery_schedule",
      "linked_favors")

  /**
   * stringAdapter and nullableStringAdapter come from the same String lookup and differ only in
   * their Kotlin type, so fromJson must reject a null id itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by all eleven optional string properties; a JSON null is simply stored.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfLegacyOrderItemDtoAdapter: JsonAdapter<List<LegacyOrderItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyOrderItemDto::class.java),
      emptySet(), "menuItems")

  private val nullableFavorRatingsAdapter: JsonAdapter<FavorRatings?> = moshi.adapter(FavorRatings::class.java,
      emptySet(), "ratings")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  private val addressResponseAdapter: JsonAdapter<AddressResponse> =
      moshi.adapter(AddressResponse::class.java, emptySet(), "deliveryAddress")

  private val nullableRunnerAdapter: JsonAdapter<Runner?> = moshi.adapter(Runner::class.java,
      emptySet(), "runner")

  private val nullableMerchantDtoAdapter: JsonAdapter<MerchantDto?> =
      moshi.adapter(MerchantDto::class.java, emptySet(), "merchant")

  private val nullableReceiptAdapter: JsonAdapter<Receipt?> = moshi.adapter(Receipt::class.java,
      emptySet(), "receipt")

  /**
   * Both the list and its elements may be null, so a status_states array containing null entries
   * is accepted as is.
   */
  private val nullableListOfNullableFavorStatusAdapter:
      JsonAdapter<List<FavorStatus?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, FavorStatus::class.java),
      emptySet(), "favorStatuses")

  private val nullableListOfCheckoutSectionAdapter: JsonAdapter<List<CheckoutSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CheckoutSection::class.java),
      emptySet(), "checkoutContent")

  /**
   * Shared by pollingSeconds and menuVersion, even though only pollingSeconds has a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pollingSeconds")

  private val nullableOrderListActionAdapter: JsonAdapter<OrderListAction?> =
      moshi.adapter(OrderListAction::class.java, emptySet(), "orderListAction")

  private val nullableStatusHistoryAdapter: JsonAdapter<StatusHistory?> =
      moshi.adapter(StatusHistory::class.java, emptySet(), "statusHistory")

  /**
   * Shared by isPaid, isReturned, isAlcohol and isPunchCardEligible.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPaid")

  private val nullableScheduledOrderInfoDtoAdapter: JsonAdapter<ScheduledOrderInfoDto?> =
      moshi.adapter(ScheduledOrderInfoDto::class.java, emptySet(), "scheduleOrderInfo")

  private val nullableLinkedFavorsAdapter: JsonAdapter<LinkedFavors?> =
      moshi.adapter(LinkedFavors::class.java, emptySet(), "linkedFavors")

  /**
   * Caches the reflective constructor after its first lookup. Volatile makes the stored reference
   * visible to other threads. Two racing readers may each look it up, the later write wins, and
   * both constructors are equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<FavorDto>? = null

  /**
   * Returns a fixed label without any field values.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FavorDto").append(')') }

  override fun fromJson(reader: JsonReader): FavorDto {
    // Placeholder values for the three primitive defaultable properties, so the !! in the direct
    // path and the boxing in the reflective path never meet null. When such a key is absent, its
    // bit stays set in the mask and the constructor uses its own default instead of this
    // placeholder.
    var pollingSeconds: Int? = 0
    var isAlcohol: Boolean? = false
    // Starts as the same false placeholder as isAlcohol.
    var isPunchCardEligible: Boolean? = isAlcohol
    reader.beginObject()
    // Starts with every bit set. A branch clears bit n when the defaultable property at
    // constructor position n is read. The constructor only consults the bits of parameters that
    // declare defaults.
    var mask0 = -1
    // Locals start as null, so a key that never appears can be told apart from one that was read.
    var menuItems: List<LegacyOrderItemDto>? = null
    var createdAtValue: Long? = null
    var customer: Customer? = null
    var deliveryAddress: AddressResponse? = null
    var isPaidValue: Boolean? = null
    var isReturnedValue: Boolean? = null
    var menuVersion: Int? = null
    var id: String? = null
    var title: String? = null
    var merchantId: String? = null
    var stage: String? = null
    var lastStatus: String? = null
    var ratings: FavorRatings? = null
    var runner: Runner? = null
    var merchant: MerchantDto? = null
    var receipt: Receipt? = null
    var statusStatesValue: List<FavorStatus?>? = null
    var checkoutContent: List<CheckoutSection>? = null
    var shiftVehicleType: String? = null
    var orderListAction: OrderListAction? = null
    var statusHistory: StatusHistory? = null
    var estimatedDeliveryTime: String? = null
    var relativeCompletedAt: String? = null
    var relativeCanceledAt: String? = null
    var relativeReturnedAt: String? = null
    var identityVerificationId: String? = null
    var neighborhoodId: String? = null
    var scheduleOrderInfo: ScheduledOrderInfoDto? = null
    var linkedFavors: LinkedFavors? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here with both the Kotlin and the JSON name. A key
        // that is absent entirely is reported later, at construction, through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> {
            menuItems = listOfLegacyOrderItemDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("menuItems", "order_items", reader)
            // Clears bit 2 (menuItems), for example -1 becomes 0xfffffffb. The bit is cleared only
            // after a non-null list has been stored.
            mask0 = mask0 and 0xfffffffb.toInt() }
        3 -> merchantId = nullableStringAdapter.fromJson(reader)
        4 -> stage = nullableStringAdapter.fromJson(reader)
        5 -> lastStatus = nullableStringAdapter.fromJson(reader)
        6 -> ratings = nullableFavorRatingsAdapter.fromJson(reader)
        7 -> createdAtValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        8 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        9 -> deliveryAddress = addressResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveryAddress", "delivery_address", reader)
        10 -> runner = nullableRunnerAdapter.fromJson(reader)
        11 -> merchant = nullableMerchantDtoAdapter.fromJson(reader)
        12 -> receipt = nullableReceiptAdapter.fromJson(reader)
        13 -> {
            statusStatesValue = nullableListOfNullableFavorStatusAdapter.fromJson(reader)
            // Clears bit 13 even when the value is JSON null. An explicit null therefore reaches
            // FavorDto as null, and only an absent key gets the default.
            mask0 = mask0 and 0xffffdfff.toInt() }
        14 -> checkoutContent = nullableListOfCheckoutSectionAdapter.fromJson(reader)
        15 -> shiftVehicleType = nullableStringAdapter.fromJson(reader)
        16 -> {
            pollingSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollingSeconds",
                "polling_seconds", reader)
            // Clears bit 16 (pollingSeconds), so the value just read replaces the placeholder of
            // 0.
            mask0 = mask0 and 0xfffeffff.toInt() }
        17 -> orderListAction = nullableOrderListActionAdapter.fromJson(reader)
        18 -> statusHistory = nullableStatusHistoryAdapter.fromJson(reader)
        19 -> estimatedDeliveryTime = nullableStringAdapter.fromJson(reader)
        20 -> isPaidValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid",
            "is_paid", reader)
        21 -> relativeCompletedAt = nullableStringAdapter.fromJson(reader)
        22 -> relativeCanceledAt = nullableStringAdapter.fromJson(reader)
        23 -> isReturnedValue = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isReturned", "is_returned", reader)
        24 -> relativeReturnedAt = nullableStringAdapter.fromJson(reader)
        25 -> identityVerificationId = nullableStringAdapter.fromJson(reader)
        // Unlike pollingSeconds, menuVersion has no mask bit and is required, so leaving it out
        // fails construction.
        26 -> menuVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuVersion",
            "menu_version", reader)
        27 -> {
            isAlcohol = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlcohol",
                "is_alcohol", reader)
            // Clears bit 27 (isAlcohol).
            mask0 = mask0 and 0xf7ffffff.toInt() }
        28 -> neighborhoodId = nullableStringAdapter.fromJson(reader)
        29 -> {
            isPunchCardEligible = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isPunchCardEligible", "is_punch_card_eligible", reader)
            // Clears bit 29 (isPunchCardEligible).
            mask0 = mask0 and 0xdfffffff.toInt() }
        30 -> scheduleOrderInfo = nullableScheduledOrderInfoDtoAdapter.fromJson(reader)
        31 -> {
            linkedFavors = nullableLinkedFavorsAdapter.fromJson(reader)
            // Clears bit 31, the sign bit. As with status_states, an explicit null is kept rather
            // than replaced by the default.
            mask0 = mask0 and 0x7fffffff.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before any missing-property check, so the reader is past the
    // whole object when such an error is thrown.
    reader.endObject()
    // 0x57fedffb is -1 with bits 2, 13, 16, 27, 29 and 31 cleared, which means all six defaultable
    // keys were present, and FavorDto is then built without reflection. If only linked_favors is
    // absent, bit 31 stays set, mask0 is 0xd7fedffb, and the reflective path runs.
    if (mask0 == 0x57fedffb.toInt()) {
      // The unchecked cast of menuItems holds because this branch is reached only when bit 2 was
      // cleared, which happens only after a non-null list was assigned.
      @Suppress("UNCHECKED_CAST") val result = FavorDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title,
          menuItems = menuItems as List<LegacyOrderItemDto>,
          merchantId = merchantId,
          stage = stage,
          lastStatus = lastStatus,
          ratings = ratings,
          createdAt = createdAtValue ?: throw Util.missingProperty("createdAt", "created_at",
              reader),
          customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
          deliveryAddress = deliveryAddress ?: throw Util.missingProperty("deliveryAddress",
              "delivery_address", reader),
          runner = runner,
          merchant = merchant,
          receipt = receipt,
          favorStatuses = statusStatesValue,
          checkoutContent = checkoutContent,
          vehicleType = shiftVehicleType,
          pollingSeconds = pollingSeconds!!,
          orderListAction = orderListAction,
          statusHistory = statusHistory,
          estimatedDeliveryTime = estimatedDeliveryTime,
          isPaid = isPaidValue ?: throw Util.missingProperty("isPaid", "is_paid", reader),
          relativeCompletedAt = relativeCompletedAt,
          relativeCanceledAt = relativeCanceledAt,
          isReturned = isReturnedValue ?: throw Util.missingProperty("isReturned", "is_returned",
              reader),
          relativeReturnedAt = relativeReturnedAt,
          identityVerificationID = identityVerificationId,
          menuVersion = menuVersion ?: throw Util.missingProperty("menuVersion", "menu_version",
              reader),
          isAlcohol = isAlcohol!!,
          neighborhoodId = neighborhoodId,
          isPunchCardEligible = isPunchCardEligible!!,
          scheduleOrderInfo = scheduleOrderInfo,
          linkedFavors = linkedFavors
      )
      return result
    }
    // Looks up the synthetic Kotlin constructor that takes the 32 property parameters followed by
    // an Int mask and a DefaultConstructorMarker. The parameter types must match FavorDto's
    // property order exactly, with Long, Int and Boolean as primitives.
    val localConstructor: Constructor<FavorDto> = this.constructorRef ?:
        FavorDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java,
        FavorRatings::class.java, Long::class.javaPrimitiveType, Customer::class.java,
        AddressResponse::class.java, Runner::class.java, MerchantDto::class.java,
        Receipt::class.java, List::class.java, List::class.java, String::class.java,
        Int::class.javaPrimitiveType, OrderListAction::class.java, StatusHistory::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, ScheduledOrderInfoDto::class.java,
        LinkedFavors::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Stores the constructor so that later reads skip the reflective lookup.
      this.constructorRef = it
    }
    // Passes mask0 and a null marker. For each defaultable key that was absent, the placeholder
    // argument (null or the 0/false value) is ignored because its bit is still set. Required
    // properties are still checked one by one with missingProperty.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title,
        menuItems,
        merchantId,
        stage,
        lastStatus,
        ratings,
        createdAtValue ?: throw Util.missingProperty("createdAt", "created_at", reader),
        customer ?: throw Util.missingProperty("customer", "customer", reader),
        deliveryAddress ?: throw Util.missingProperty("deliveryAddress", "delivery_address",
            reader),
        runner,
        merchant,
        receipt,
        statusStatesValue,
        checkoutContent,
        shiftVehicleType,
        pollingSeconds,
        orderListAction,
        statusHistory,
        estimatedDeliveryTime,
        isPaidValue ?: throw Util.missingProperty("isPaid", "is_paid", reader),
        relativeCompletedAt,
        relativeCanceledAt,
        isReturnedValue ?: throw Util.missingProperty("isReturned", "is_returned", reader),
        relativeReturnedAt,
        identityVerificationId,
        menuVersion ?: throw Util.missingProperty("menuVersion", "menu_version", reader),
        isAlcohol,
        neighborhoodId,
        isPunchCardEligible,
        scheduleOrderInfo,
        linkedFavors,
        mask0,
        null
    )
  }

  /**
   * Each key written here matches the option at the same index in options, so fromJson can read
   * the output of this method.
   */
  override fun toJson(writer: JsonWriter, value_: FavorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("order_items")
    listOfLegacyOrderItemDtoAdapter.toJson(writer, value_.menuItems)
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("stage")
    nullableStringAdapter.toJson(writer, value_.stage)
    writer.name("last_status")
    nullableStringAdapter.toJson(writer, value_.lastStatus)
    writer.name("ratings")
    nullableFavorRatingsAdapter.toJson(writer, value_.ratings)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.name("delivery_address")
    addressResponseAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("runner")
    nullableRunnerAdapter.toJson(writer, value_.runner)
    writer.name("merchant")
    nullableMerchantDtoAdapter.toJson(writer, value_.merchant)
    writer.name("receipt")
    nullableReceiptAdapter.toJson(writer, value_.receipt)
    writer.name("status_states")
    // favorStatuses is written under status_states, the same key fromJson reads it from.
    nullableListOfNullableFavorStatusAdapter.toJson(writer, value_.favorStatuses)
    writer.name("checkout_content")
    nullableListOfCheckoutSectionAdapter.toJson(writer, value_.checkoutContent)
    writer.name("shift_vehicle_type")
    // vehicleType is written under shift_vehicle_type.
    nullableStringAdapter.toJson(writer, value_.vehicleType)
    writer.name("polling_seconds")
    intAdapter.toJson(writer, value_.pollingSeconds)
    writer.name("order_list_action")
    nullableOrderListActionAdapter.toJson(writer, value_.orderListAction)
    writer.name("status_history")
    nullableStatusHistoryAdapter.toJson(writer, value_.statusHistory)
    writer.name("estimated_delivery_time")
    nullableStringAdapter.toJson(writer, value_.estimatedDeliveryTime)
    writer.name("is_paid")
    booleanAdapter.toJson(writer, value_.isPaid)
    writer.name("relative_completed_at")
    nullableStringAdapter.toJson(writer, value_.relativeCompletedAt)
    writer.name("relative_cancelled_at")
    // relativeCanceledAt is written under relative_cancelled_at, matching index 22 in options.
    nullableStringAdapter.toJson(writer, value_.relativeCanceledAt)
    writer.name("is_returned")
    booleanAdapter.toJson(writer, value_.isReturned)
    writer.name("relative_returned_at")
    nullableStringAdapter.toJson(writer, value_.relativeReturnedAt)
    writer.name("identity_verification_id")
    nullableStringAdapter.toJson(writer, value_.identityVerificationID)
    writer.name("menu_version")
    intAdapter.toJson(writer, value_.menuVersion)
    writer.name("is_alcohol")
    booleanAdapter.toJson(writer, value_.isAlcohol)
    writer.name("neighborhood_id")
    nullableStringAdapter.toJson(writer, value_.neighborhoodId)
    writer.name("is_punch_card_eligible")
    booleanAdapter.toJson(writer, value_.isPunchCardEligible)
    writer.name("delivery_schedule")
    // scheduleOrderInfo is written under delivery_schedule, matching index 30 in options.
    nullableScheduledOrderInfoDtoAdapter.toJson(writer, value_.scheduleOrderInfo)
    writer.name("linked_favors")
    nullableLinkedFavorsAdapter.toJson(writer, value_.linkedFavors)
    writer.endObject()
  }
}
