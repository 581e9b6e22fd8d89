/*
 * Wraps a logged-in token string, created only via create; equals and hashCode rest on that string
 * alone.
 */
package com.nortavo.neighborfavor.io.net.favor.tokens

private const val JWT_FMT = "Legacy %s"

/**
 * JWT for logged in users.
 * @param legacyToken
 */
class LoggedInJWT private constructor(
  private val legacyToken: String
) {

  /**
   * getDebugTokenOrNull returns null, so this always yields e.g. "Legacy abc" for token "abc".
   */
  override fun toString(): String {
    val debug = getDebugTokenOrNull()
    return when {
      debug != null -> debug
      else -> String.format(JWT_FMT, legacyToken)
    }
  }

  override fun hashCode(): Int {
    return legacyToken.hashCode()
  }

  override fun equals(other: Any?) = this === other || other is LoggedInJWT && legacyToken == other.legacyToken

  private fun getDebugTokenOrNull(): String? {
    return null
  }

  companion object {
    @JvmStatic
    fun create(token: String) = LoggedInJWT(token)
  }
}
