/*
 * Describes the running app as an application flag context keyed by product and version, so
 * product "food" with version "5.2" gives key "Android.food.5.2".
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

data class ApplicationContext(
    val product: String,
    val version: String,
) : FeatureFlagContext(
    kind = "application",
    key = "Android.$product.$version",
    attributes = listOf(
        LDCustomAttribute.StringAttribute("platform", "Android"),
        LDCustomAttribute.StringAttribute("product", product),
        LDCustomAttribute.StringAttribute("version", version),
    ),
)
