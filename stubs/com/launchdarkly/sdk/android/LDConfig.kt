// Stand-in for the LaunchDarkly Android client SDK (not served): LDConfig and its Builder, holding
// only the settings the code sets. The stand-in client makes no connection, so they are kept, not used.
package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder

class LDConfig private constructor(
    val mobileKey: String?,
    val evaluationReasons: Boolean,
    val applicationInfo: ApplicationInfoBuilder?,
) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null
        private var evaluationReasons = false
        private var applicationInfo: ApplicationInfoBuilder? = null

        fun mobileKey(mobileKey: String?): Builder = apply { this.mobileKey = mobileKey }

        fun evaluationReasons(evaluationReasons: Boolean): Builder = apply { this.evaluationReasons = evaluationReasons }

        fun applicationInfo(applicationInfo: ApplicationInfoBuilder?): Builder = apply { this.applicationInfo = applicationInfo }

        fun build(): LDConfig = LDConfig(mobileKey, evaluationReasons, applicationInfo)
    }
}
