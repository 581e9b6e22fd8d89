/*
 * Describes a displayed amount in one of two forms: Itemized, with an original and a current Sum
 * tagged as Discount or Gold, or Legacy, with one optional Sum.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

public sealed class DisplayValue {
  public data class Itemized(
    val originalValue: Sum,
    val value: Sum,
    val type: Type,
  ) : DisplayValue() {
    public sealed class Type {
      public data object Discount : Type()

      public data object Gold : Type()
    }
  }

  public data class Legacy(
    val value: Sum?,
  ) : DisplayValue()
}
