/*
 * Converts app feature-flag contexts into LaunchDarkly contexts. Each FeatureFlagContext becomes a
 * single-kind context carrying its kind, key, anonymous flag and typed custom attributes. A
 * collection of them is merged into one multi-context.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import androidx.annotation.VisibleForTesting
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.LDCustomAttribute
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext

@VisibleForTesting
internal fun Collection<FeatureFlagContext>.asMultiContext(): LDContext  =
    with(LDContext.multiBuilder()) {
        forEach { context ->
            add(context.toLDContext())
        }
        build()
    }

@VisibleForTesting
internal fun FeatureFlagContext.toLDContext(): LDContext = LDContext.builder(ContextKind.of(kind), key)
    .anonymous(anonymous)
    .appendCustomAttributes(attributes)
    .build()

fun ContextBuilder.appendCustomAttributes(attributes: List<LDCustomAttribute>?): ContextBuilder {
    // A null list adds nothing. The when is bound to a value, so the compiler requires every
    // attribute type to be handled.
    attributes.orEmpty().forEach { attribute ->
        val contextBuilder = when (attribute) {
            is LDCustomAttribute.StringAttribute -> set(attribute.name, attribute.value)
            is LDCustomAttribute.IntAttribute -> set(attribute.name, attribute.value)
        }
        contextBuilder
    }
    return this
}
