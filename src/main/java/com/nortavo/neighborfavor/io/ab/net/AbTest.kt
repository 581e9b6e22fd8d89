/*
 * Names A/B tests; toString returns each test's wire string, not its constant name.
 */
package com.nortavo.neighborfavor.io.ab.net

enum class AbTest(private val value: String) {
  PRE_ASK_ETA_DISCOVERY("preAskEtaDiscovery");

  override fun toString(): String = value
}
