/*
 * Identifies the merchant of a cart either by a known id or, for custom merchants, by name alone.
 * It is passed through a Bundle: toBundle writes the string custom as the merchant id for custom
 * merchants, and fromBundle reads that marker to choose the type.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface MerchantId : Parcelable {
  public val id: String?

  @Parcelize
  public data class Known(override val id: String) : MerchantId

  @Parcelize
  public data class Custom(val name: String) : MerchantId {
    override val id: String? = null
  }

  public fun toBundle(): Bundle {
    return Bundle().apply {
      when (val id = this@MerchantId) {
        is Known -> putString("merchantId", id.id)
        is Custom -> {
          putString("merchantId", "custom")
          putString("merchantName", id.name)
        }
      }
    }
  }

  public companion object {
    public fun fromBundle(bundle: Bundle): MerchantId {
      if (bundle.getString("merchantId") == "custom") {
        // A missing key makes requireNotNull throw IllegalArgumentException.
        return Custom(requireNotNull(bundle.getString("merchantName")))
      } else {
        return Known(requireNotNull(bundle.getString("merchantId")))
      }
    }
  }
}
