/*
 * Holds a password strength verdict for display; Gson maps the snake_case colour and fill-percent
 * keys through SerializedName.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class PasswordStrength(
  val title: String,
  val message: String,
  @SerializedName("fg_color") val foregroundColor: String,
  @SerializedName("bg_color") val backgroundColor: String,
  @SerializedName("filled_bar_percent") val fillPercent: Double,
  val blocked: Boolean
)
