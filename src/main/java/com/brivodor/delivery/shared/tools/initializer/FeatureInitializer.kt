/*
 * A contract for a feature's setup step, run through its single initialize method.
 */
package com.brivodor.delivery.shared.tools.initializer

interface FeatureInitializer {

    fun initialize()
}
