// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk),
// which the registry does not serve. Written for this project; only the members the code calls.
// No network: every evaluation is answered from the in-process LDFlagStore. A flag missing there,
// or holding another type than the call asks for, answers the call's default value.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class LDClient private constructor(val config: LDConfig, @Volatile var context: LDContext) {

    /** Switches the evaluation context; flags do not depend on it here, so this completes at once. */
    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariationDetail(key: String, defaultValue: Boolean): EvaluationDetail<Boolean> =
        detail(key, LDValueType.BOOLEAN, defaultValue) { it.booleanValue() }

    fun stringVariationDetail(key: String, defaultValue: String): EvaluationDetail<String> =
        detail(key, LDValueType.STRING, defaultValue) { it.stringValue() }

    fun doubleVariationDetail(key: String, defaultValue: Double): EvaluationDetail<Double> =
        detail(key, LDValueType.NUMBER, defaultValue) { it.doubleValue() }

    fun jsonValueVariationDetail(key: String, defaultValue: LDValue?): EvaluationDetail<LDValue> =
        detail(key, null, LDValue.normalize(defaultValue)) { it }

    /** Every flag in the store with its current value. */
    fun allFlags(): Map<String, LDValue> = HashMap(LDFlagStore.flags)

    private fun <T> detail(key: String, type: LDValueType?, defaultValue: T, read: (LDValue) -> T): EvaluationDetail<T> {
        val value = LDFlagStore.flags[key]
            ?: return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION,
                EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND))
        if (type != null && value.type != type) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION,
                EvaluationReason.error(EvaluationReason.ErrorKind.WRONG_TYPE))
        }
        return EvaluationDetail.fromValue(read(value), 0, EvaluationReason.fallthrough())
    }

    companion object {
        @Volatile
        private var instance: LDClient? = null

        /**
         * Returns the one client of the process (a second call gives the first client). On the
         * first call the store takes the flags of the flag file and of the setting (see
         * [LDFlagStore.loadDefaults]) for keys a test has not set already.
         */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            synchronized(this) {
                instance ?: LDClient(config, context).also {
                    LDFlagStore.loadDefaults(application)
                    instance = it
                }
            }
    }
}
