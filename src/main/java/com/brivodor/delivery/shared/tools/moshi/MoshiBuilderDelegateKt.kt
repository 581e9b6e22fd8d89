/*
 * Applies each delegate to this builder, then returns the builder for chaining.
 */
package com.brivodor.delivery.shared.tools.moshi

import com.squareup.moshi.Moshi

internal fun Moshi.Builder.processDelegates(delegates: Set<MoshiBuilderDelegate>) = apply {
    delegates.forEach {
        it.build(this)
    }
}
