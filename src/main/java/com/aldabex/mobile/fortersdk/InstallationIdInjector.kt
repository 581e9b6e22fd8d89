/*
 * Adds this context's installation id to the payload under "installationID", but only while that
 * feature is enabled in the current feature config.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

internal class InstallationIdInjector(
    private val featureConfigHolder: FeatureConfigHolder,
    private val payload: JSONObject,
    private val context: Context
) {
    fun inject() {
        if (featureConfigHolder.featureConfig.value.isFeatureEnabled("installationID")) {
            payload.put("installationID", InstallationIds.get(context))
        }
    }
}
