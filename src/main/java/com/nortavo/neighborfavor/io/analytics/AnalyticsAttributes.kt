/*
 * Holds analytics attribute keys, read through value; toString isn't overridden, so printing a
 * constant gives its name, not its key.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticsAttributes(val value: String) {
  IS_FACEBOOK_SIGN_UP("isFacebookSignUp"),
  IS_FACEBOOK_USER("isFacebookUser"),
  IS_ENABLED("isEnabled"),
  DID_CLIENT_VALIDATION_SUCCEED("didClientValidationSucceed"),
  IS_BIOMETRICS_ENABLED("isBiometricsEnabled"),
  REQUEST_ACTION("requestAction"),
  /**
   * From here down the keys use snake_case while the earlier ones use camelCase; each string is
   * kept as written.
   */
  ERROR_TYPE("error_type"),
  MERCHANT_ID("merchant_id"),
  SEARCH_INPUT("search_input"),

  // search results attributes
  ABSOLUTE_RANK("absolute_rank")
}
