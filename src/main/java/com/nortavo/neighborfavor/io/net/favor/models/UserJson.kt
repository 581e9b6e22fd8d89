/*
 * Describes a user as Moshi reads it, with an adapter generated for it and snake_case keys mapped
 * through Json annotations; the helper members derive flags from the raw fields.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserJson(
  val favorToken: String?,
  val email: String,
  val phone: String,
  val id: String,
  val forename: String,
  val surname: String,
  @Json(name = "phone_verified") val phoneVerified: String,
  @Json(name = "phone_unverified") val phoneUnverified: String?,
  @Json(name = "phone_verify_code") val phoneVerifyCode: String?,
  @Json(name = "phone_verify_expire_at") val phoneVerifyExpireAt: String?,
  @Json(name = "external_link_ids") val externalLinkIds: List<ExternalLinkId> = emptyList(),
  @Json(name = "created_at") val createdAt: Long,
  val runner: Any?,
  @Json(name = "preferences") val customerPreferences: CustomerPreferences?
) {
  /**
   * The phone counts as verified only when phoneVerified equals "1", ignoring case: "1" gives
   * true, while "0" or "true" give false.
   */
  val isValidated: Boolean get() = "1".equals(phoneVerified, ignoreCase = true)

  /** True while a phone verification code has been issued. */
  fun hasPendingValidationCode(): Boolean = phoneVerifyCode != null

  /**
   * True for any non-null runner value, whatever its type.
   */
  fun hasRunnerObject(): Boolean = runner != null
}

private const val PHONE_VERIFIED_VALUE = "1"
